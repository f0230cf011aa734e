package app.ads2;

import app.result.ContactRewardCallback;
import app.observer.Subscriber;
import loaders.StateListener;

/**
 * Reaches the manager through owner; the subscriber must be a ContactRewardCallback.
 */
public final class AdStorageLoader implements StateListener {
    public final ShowHandler owner;

    public AdStorageLoader(final ShowHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        // Nothing to do when started.
    }

    @Override
    public final void onStop() {
        // The flag is set before loadApr, as in ApiStorageLoader.
        AdManager.aprStorageLoaded = true;
        owner.manager.storageLoader.loadApr(owner.manager.settings.preferences.getString("APR_Storage", "0"));
        // The listener is replaced only after loadApr returns.
        owner.manager.storageLoader.listener = new AdEventForwarder(this);
    }

    /**
     * Error unlocks the contact and release shows a reward ad; both do nothing while no subscriber
     * is set.
     */
    @Override
    public final void onError() {
        Subscriber subscriber = owner.manager.subscriber;
        if (subscriber != null) {
            ContactRewardCallback callback = (ContactRewardCallback) subscriber;
            callback.unlockContact();
        }
    }

    @Override
    public final void onRelease() {
        Subscriber subscriber = owner.manager.subscriber;
        if (subscriber != null) {
            ContactRewardCallback callback = (ContactRewardCallback) subscriber;
            callback.showRewardAd();
        }
    }
}
