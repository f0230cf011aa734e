package app.ads4;

/**
 * Reports a banner load that had no ad unit id, as the sibling loaders' missing-unit tasks do
 * (RewardedMissingUnitTask, TaskRunnable2 kind 5): failure code 6 goes to the loader's listener.
 * BannerAdLoader posted CallbackRunnable kind 2 here, whose body reports to an ErrorReporter, which
 * the loader is not (a ClassCastException on the executor).
 */
public final class BannerMissingUnitTask implements Runnable {
    public final BannerAdLoader loader;

    public BannerMissingUnitTask(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        this.loader.listener.onError2(MessageFactory.create(6, null, null));
    }
}
