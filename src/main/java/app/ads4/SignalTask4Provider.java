package app.ads4;

/**
 * Provides the SignalTask4 signal over the context and the ad config on the shared scheduler.
 * (Moved out of ProviderFactory3, where it was type 1; the first provider is not read.)
 */
public final class SignalTask4Provider implements ObjectSupplier {
    public final Supplier2 firstProvider;
    public final Supplier2 secondProvider;
    public final Supplier2 thirdProvider;

    public SignalTask4Provider(Supplier2 provider, Supplier2 provider2, Supplier2 provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public final Object get() {
        var scheduledExecutorService2 = Executors2.SCHEDULER;
        Preconditions2.checkNonNull(scheduledExecutorService2);
        // secondProvider and thirdProvider are cast directly rather than via get;
        // firstProvider is unused here.
        var context = ((ContextHolder2) secondProvider).getContext();
        var adConfig2 = ((SignalProvider) thirdProvider).getConfig();
        return new SignalTask4(scheduledExecutorService2, context, adConfig2);
    }
}
