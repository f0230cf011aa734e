/*
 * Forwards Unity Ads load results to the rewardCallback subscriber reached through the owner's
 * callback holder. A successful load asks it to show the reward ad, and a failed one reports
 * onRewardFailed.
 */
package app.ads6;

import app.ads2.OuterRef;
import app.observer.Subscriber;
import app.result.ContactRewardCallback;
import listeners.AdCallbackHolder;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final BannerAds owner;

    public UnityLoadListener(BannerAds owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        AdCallbackHolder holder = owner.callback;
        if (holder == null) return;
        // The holder must be an OuterRef and the subscriber a ContactRewardCallback, or these
        // casts throw ClassCastException. A null holder or subscriber skips the call.
        Subscriber cb = ((OuterRef) holder).manager.rewardCallback;
        if (cb != null) {
            ((ContactRewardCallback) cb).showRewardAd();
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(
            String placementId,
            UnityAds.UnityAdsLoadError error,
            String message
    ) {
        AdCallbackHolder holder = owner.callback;
        if (holder == null) return;
        Subscriber cb = ((OuterRef) holder).manager.rewardCallback;
        if (cb != null) {
            ((ContactRewardCallback) cb).onRewardFailed();
        }
    }
}
