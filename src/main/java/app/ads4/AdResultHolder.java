package app.ads4;

/**
 * Where a format's loader puts its result (AdRequestLauncher.launch's listener): onSuccess gets the
 * loaded ad (the interstitial shower, the banner controller, the tracked view ...), clearAdView drops
 * it when the load failed. It is not Holder, which is the settings holder class. Its implementers
 * and callers name its two methods in several ways.
 */
public interface AdResultHolder {
    void onSuccess(Object ad);

    void clearAdView();
}
