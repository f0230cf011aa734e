package app.fbcallbacks;

/**
 * Facebook interstitial ad failure, passed on by app.ads6.AdManager2.
 */
public interface InterstitialCallback {
    void onFailed();
}
