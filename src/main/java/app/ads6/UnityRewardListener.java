/*
 * Turns Unity Ads show results into reward actions. It reaches a ContactRewardCallback through
 * host.callback, which is cast to OuterRef, and then its manager's rewardCallback. A show failure
 * calls onRewardFailed, a COMPLETED show calls unlockContact, and any other completion state
 * notifies nothing.
 */
package app.ads6;

import app.ads2.OuterRef;
import app.observer.Subscriber;
import app.result.ContactRewardCallback;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Listener for Unity Ads
 */

public final class UnityRewardListener implements IUnityAdsShowListener {

    public final BannerAds host;

    public UnityRewardListener(BannerAds host) {
        this.host = host;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // A null callback or a null rewardCallback means the event is dropped; a rewardCallback of
        // another Subscriber type throws ClassCastException.
        if (host.callback != null) {
            Subscriber subscriber = ((OuterRef) host.callback).manager.rewardCallback;
            if (subscriber != null)
                ((ContactRewardCallback) subscriber).onRewardFailed();
        }
    }
    @Override
    public void onUnityAdsShowStart(String placementId) {
    }
    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Only COMPLETED unlocks; SKIPPED and any other state go to the else branch, which calls
        // nothing.
        if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
            if (host.callback != null) {
                Subscriber subscriber = ((OuterRef) host.callback).manager.rewardCallback;
                if (subscriber != null)
                    ((ContactRewardCallback) subscriber).unlockContact();
            }
        } else {
            // Do not reward the user for skipping the ad.
            if (host.callback != null) {
                Subscriber subscriber = ((OuterRef) host.callback).manager.rewardCallback;
            }
        }
    }
}
