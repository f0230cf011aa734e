package app.fbcallbacks;

/**
 * Facebook rewarded ad events, passed on by app.ads6.AdManager2.
 */
public interface RewardedCallback {
    void onFailed();
    void onLoaded();
    void onCompleted();
    void onClosed();
}
