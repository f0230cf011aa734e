package app.observer;

/**
 * Receives the rewarded ad's events for one unlock: the ad is ready to show, it failed, or the
 * reward was earned.
 */
public interface Subscriber {
    void showRewardAd();

    void onRewardFailed();

    void unlockContact();
}
