/*
 * Receives rewarded-ad events once AdStorageLoader has fallen back to applovinAds. It passes them
 * to the manager's rewardCallback through loader.owner: onStop shows the ad, onError reports a
 * failed reward and onRelease unlocks the contact. Each event does nothing while rewardCallback is
 * null, and a non-null subscriber that isn't a ContactRewardCallback makes the cast throw.
 */
package app.ads2;

import app.result.ContactRewardCallback;
import app.observer.Subscriber;
import listener.EventSink;

public final class AdEventForwarder implements EventSink {
    public final AdStorageLoader loader;

    public AdEventForwarder(final AdStorageLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onStart() {
        // Nothing to do when started.
    }

    @Override
    public final void onStop() {
        Subscriber subscriber = loader.owner.manager.rewardCallback;
        if (subscriber != null) {
            ContactRewardCallback callback = (ContactRewardCallback) subscriber;
            callback.showRewardAd();
        }
    }

    @Override
    public final void onError(final String message) {
        Subscriber subscriber = loader.owner.manager.rewardCallback;
        if (subscriber != null) {
            ContactRewardCallback callback = (ContactRewardCallback) subscriber;
            callback.onRewardFailed();
        }
    }

    @Override
    public final void onRelease() {
        Subscriber subscriber = loader.owner.manager.rewardCallback;
        if (subscriber != null) {
            ContactRewardCallback callback = (ContactRewardCallback) subscriber;
            callback.unlockContact();
        }
    }
}
