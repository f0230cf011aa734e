package app.ads4;

/**
 * Provides the scheduled task factory over the cached token loader, the request, the context and
 * the session host. (Moved out of ServiceSupplierFactory, where it was kind 1.)
 */
public final class ScheduledTaskFactoryProvider implements ObjectSupplier {
    public final Supplier2 contextDependency;
    public final Supplier2 executorDependency;
    public final Supplier2 primaryDependency;
    public final Supplier2 secondaryDependency;

    public ScheduledTaskFactoryProvider(Supplier2 supplier2, Supplier2 supplier22, ObjectSupplier objectSupplier, Supplier2 supplier23) {
        this.primaryDependency = supplier2;
        this.secondaryDependency = supplier22;
        this.contextDependency = objectSupplier;
        this.executorDependency = supplier23;
    }

    @Override
    public final Object get() {
        return new ScheduledTaskFactory((CachingTokenSupplier) primaryDependency.get(), ((SupplierWrapper) this.secondaryDependency).getRequest(), ((ContextHolder2) contextDependency).getContext(), (AdSessionHost) executorDependency.get());
    }
}
