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
    public final void onLoaded() {
        manager.handleAdLoaded();
    }

    @Override
    public final void onStart() {
        // Nothing to do when started.
    }

    /**
     * Stop unlocks the contact and release shows a reward ad; both do nothing while no subscriber
     * is set.
     */
    @Override
    public final void onStop() {
        Subscriber subscriber = manager.subscriber;
        if (subscriber != null) {
            ContactRewardCallback callback = (ContactRewardCallback) subscriber;
            callback.unlockContact();
        }
    }

    @Override
    public final void onRelease() {
        Subscriber subscriber = manager.subscriber;
        if (subscriber != null) {
            ContactRewardCallback callback = (ContactRewardCallback) subscriber;
            callback.showRewardAd();
        }
    }
}
