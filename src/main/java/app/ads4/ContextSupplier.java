/*
 * Supplies a new UpdateChecker on each get call, built from the held context service's context and
 * the background scheduler.
 */
package app.ads4;

public final class ContextSupplier implements  app.ads4.ObjectSupplier {
    public final app.ads4.Supplier2 scheduler;
    public final app.ads4.Supplier2 contextHolder;

    public ContextSupplier(app.ads4.ContextHolder2 contextServiceInstance)
    {
        super();
        // get never reads this field; it uses Executors2.BACKGROUND directly.
        app.ads4.ExecutorProvider executorProvider = app.ads4.ProviderHub.shared.executorProvider;
        this.scheduler = executorProvider;
        this.contextHolder = contextServiceInstance;
    }

    @Override
    
    public final Object get()
    {
        app.ads4.Scheduler executor = app.ads4.Executors2.BACKGROUND;
        app.ads4.Preconditions2.requireNonNull(executor);
        return new app.ads4.UpdateChecker(((app.ads4.ContextHolder2) this.contextHolder).getContext(), executor);
    }
}
