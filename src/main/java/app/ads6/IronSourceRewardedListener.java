/*
 * Maps three IronSource rewarded-video events onto the rewardCallback subscriber reached through
 * the owner's rewardListener. A granted reward unlocks the contact, an availability change asks to
 * show the reward ad, and a show failure calls onRewardFailed. Each handler returns early when the
 * holder or the subscriber is null, and the other events are ignored.
 */
package app.ads6;

import app.ads2.OuterRef;
import app.ironsource.RewardListenerHolder;
import app.observer.Subscriber;
import app.result.ContactRewardCallback;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Forwards IronSource rewarded events to the subscriber behind the manager's rewardListener. The
 * holder must be an OuterRef and the subscriber a ContactRewardCallback, or the
 * casts throw ClassCastException.
 */
public final class IronSourceRewardedListener implements RewardedVideoListener {
    public final IronSourceManager owner;

    public IronSourceRewardedListener(IronSourceManager owner) {
        this.owner = owner;
    }

    @Override
    public void onRewardedVideoAdOpened() { }

    @Override
    public void onRewardedVideoAdStarted() { }

    @Override
    public void onRewardedVideoAdEnded() { }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        RewardListenerHolder holder = owner.rewardListener;
        // With no holder set, rewards are dropped without notice.
        if (holder == null) return;
        // The subscriber is read through the holder's manager field on every event, so replacing
        // rewardCallback later takes effect from the next event.
        Subscriber cb = ((OuterRef) holder).manager.rewardCallback;
        if (cb != null) {
            ((ContactRewardCallback) cb).unlockContact();
        }
    }

    @Override
    public void onRewardedVideoAdClosed() { }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean canShowAd) {
        RewardListenerHolder holder = owner.rewardListener;
        if (holder == null) return;
        Subscriber cb = ((OuterRef) holder).manager.rewardCallback;
        if (cb != null) {
            ((ContactRewardCallback) cb).showRewardAd();
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
        RewardListenerHolder holder = owner.rewardListener;
        if (holder == null) return;
        error.getErrorMessage();
        Subscriber cb = ((OuterRef) holder).manager.rewardCallback;
        if (cb != null) {
            ((ContactRewardCallback) cb).onRewardFailed();
        }
    }


    @Override
    public void onRewardedVideoAdClicked(Placement p) { }
}
