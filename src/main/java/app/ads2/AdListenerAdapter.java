package app.ads2;

import app.ads.callbacks.LifecycleListener;
import app.result.ContactRewardCallback;
import app.observer.Subscriber;

/**
 * Maps lifecycle events onto the manager's subscriber. The subscriber must be a
 * ContactRewardCallback, or the cast throws.
 */
public final class AdListenerAdapter implements LifecycleListener {
    public final AdManager manager;

    public AdListenerAdapter(final AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onRewardedFailed() {
        Subscriber subscriber = manager.rewardCallback;
        if (subscriber != null) {
            ((ContactRewardCallback) subscriber).onRewardFailed();
        }
    }

    @Override
    public final void onDismissed() {
        // Nothing to do when the ad is closed.
    }

    /**
     * A reward unlocks the contact and a loaded ad is shown; both do nothing while no subscriber
     * is set.
     */
    @Override
    public final void onRewarded() {
        Subscriber subscriber = manager.rewardCallback;
        if (subscriber != null) {
            ContactRewardCallback callback = (ContactRewardCallback) subscriber;
            callback.unlockContact();
        }
    }

    @Override
    public final void onRewardedLoaded() {
        Subscriber subscriber = manager.rewardCallback;
        if (subscriber != null) {
            ContactRewardCallback callback = (ContactRewardCallback) subscriber;
            callback.showRewardAd();
        }
    }
}
