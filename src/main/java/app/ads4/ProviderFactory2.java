/*
 * Builds a new object on each get, chosen by variant. A variant of 0 pairs the first provider's
 * RewardedAdController with the direct scheduler, and any other value builds a SignalCollector
 * from both providers.
 */
package app.ads4;

public final class ProviderFactory2 implements ObjectSupplier {
    public final int variant;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;

    public ProviderFactory2(Provider2 provider2, Provider2 provider22, int variant) {
        this.variant = variant;
        this.firstProvider = provider2;
        this.secondProvider = provider22;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                RewardedAdController rewardedAdController = (RewardedAdController) this.firstProvider.get();
                Scheduler scheduler = Executors2.DIRECT;
                // Fails fast if the shared direct scheduler is null before it is paired.
                Preconditions2.checkNotNull(scheduler);
                return new AdPair(rewardedAdController, scheduler);
            // Only this branch calls secondProvider.get(), and it casts both results, so
            // mismatched providers throw ClassCastException.
            default:
                SessionState muteThisAdConfig = (SessionState) this.firstProvider.get();
                StateRegistry stateRegistry = (StateRegistry) this.secondProvider.get();
                return new SignalCollector(muteThisAdConfig, stateRegistry);
        }
    }
}
