package app.ads4;

/**
 * Provides the signal task factory over the shared scheduler and the session host. (Moved out of
 * PairFactory, where it was kind 3 and every kind above; the first provider is not read.)
 */
public final class SignalTaskFactoryProvider implements ObjectSupplier {
    public final Provider2 second;
    public final Provider2 first;

    public SignalTaskFactoryProvider(Provider2 first, Provider2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        final Scheduler ml_SCHEDULER;
        final AdSessionHost host;
        ml_SCHEDULER = Executors2.SCHEDULER;
        Preconditions2.checkNotNull(ml_SCHEDULER);
        host = (AdSessionHost) this.second.get();
        return new SignalTaskFactory2(ml_SCHEDULER, host);
    }
}
