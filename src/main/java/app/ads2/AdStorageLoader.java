package app.ads2;

import app.result.ContactRewardCallback;
import app.observer.Subscriber;
import app.fbcallbacks.RewardedCallback;

/**
 * Facebook rewarded events; a failure hands over to the AppLovin rewarded ad. Reaches the manager through owner; the subscriber must be a ContactRewardCallback.
 */
public final class AdStorageLoader implements RewardedCallback {
    public final OuterRef owner;

    public AdStorageLoader(final OuterRef owner) {
        this.owner = owner;
    }

    @Override
    public final void onClosed() {
        // Nothing to do when the ad is closed.
    }

    @Override
    public final void onFailed() {
        // The flag is set before loadApr, as in ApiStorageLoader.
        AdManager.aprStorageLoaded = true;
        owner.manager.applovinAds.loadRewardedAd(owner.manager.settings.preferences.getString("APR_Storage", "0"));
        // The listener is replaced only after loadApr returns.
        owner.manager.applovinAds.rewardListener = new AdEventForwarder(this);
    }

    /**
     * Completion unlocks the contact and a loaded ad is shown; both do nothing while no subscriber
     * is set.
     */
    @Override
    public final void onCompleted() {
        Subscriber subscriber = owner.manager.rewardCallback;
        if (subscriber != null) {
            ContactRewardCallback callback = (ContactRewardCallback) subscriber;
            callback.unlockContact();
        }
    }

    @Override
    public final void onLoaded() {
        Subscriber subscriber = owner.manager.rewardCallback;
        if (subscriber != null) {
            ContactRewardCallback callback = (ContactRewardCallback) subscriber;
            callback.showRewardAd();
        }
    }
}
