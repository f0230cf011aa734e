package app.ads.callbacks;

/**
 * AdMob rewarded ad events, passed on by app.ads6.AdManager3 and its callbacks.
 */
public interface LifecycleListener {
    void onRewardedLoaded();
    void onRewardedFailed();
    void onRewarded();
    void onDismissed();
}
