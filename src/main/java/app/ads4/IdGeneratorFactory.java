package app.ads4;

/**
 * SharedSingletons' provider (kind 0, the only kind the graph builds) of the executor that
 * SignalGenerationComponent memoizes and ConnectivityProvider hands to its DatabaseRunner: the
 * shared scheduler, on which the other database runner (AdController's) works too.
 */
public final class IdGeneratorFactory implements ObjectSupplier {
    public final int kind;

    public IdGeneratorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Scheduler get() {
        Scheduler scheduler = Executors2.SCHEDULER;
        Preconditions2.checkNotNull(scheduler);
        return scheduler;
    }
}
