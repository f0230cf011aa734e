package app.ads4;

/**
 * What SignalsProviderFactory builds for ServiceComponents: the pooled and serial schedulers, the
 * context-bound signal source and the lazily read timer provider. ServiceComponents keeps it as
 * its config; no member of it is read, so it only holds what it is given.
 */
public final class SignalsProvider2 {
    public final Scheduler pooledScheduler;
    public final Scheduler serialScheduler;
    public final ContextSignalProvider signalSource;
    public final Supplier timer;

    public SignalsProvider2(Scheduler pooledScheduler, Scheduler serialScheduler,
                            ContextSignalProvider signalSource, Supplier timer) {
        this.pooledScheduler = pooledScheduler;
        this.serialScheduler = serialScheduler;
        this.signalSource = signalSource;
        this.timer = timer;
    }
}
