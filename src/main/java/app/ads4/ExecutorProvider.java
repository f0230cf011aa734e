package app.ads4;

/** Supplies the shared scheduler (Executors2.SCHEDULER); ProviderHub.shared holds the one instance. */
public final class ExecutorProvider implements ObjectSupplier {
    @Override
    public final Object get() {
        Scheduler scheduler = Executors2.SCHEDULER;
        Preconditions2.requireNonNull(scheduler);
        return scheduler;
    }
}
