package app.ads4;

/**
 * SharedSingletons' provider (kind 0, the only kind the graph builds) of the executor that
 * SignalGenerationComponent memoizes and ConnectivityProvider hands to its DatabaseRunner: the
 * shared scheduler, on which the other database runner (AdController's) works too. Which executor it
 * is the code does not say; the shared scheduler is inferred from that other runner and the graphs'
 * other input-free executor providers.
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
