package app.ads4;

/**
 * Told when an ad's impression is recorded: the listener the impression sets hold
 * (AppEventDispatcher is added to them by the banner and interstitial loaders).
 */
public interface ImpressionListener {
    void onAdImpression();
}
