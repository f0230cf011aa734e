package app.ads4;

/**
 * Reports an interstitial load that had no ad unit id, as the sibling loaders' missing-unit tasks do
 * (BannerMissingUnitTask, RewardedMissingUnitTask, TaskRunnable2 kind 5): failure code 6 goes to
 * the loader's listener. InterstitialLoader posted it as AdHost.DispatchTask kind 8.
 */
public final class InterstitialMissingUnitTask implements Runnable {
    public final InterstitialLoader loader;

    public InterstitialMissingUnitTask(InterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        this.loader.listener.onError2(MessageFactory.create(6, null, null));
    }
}
