/*
 * Stores in the owning BannerAds' loaded flag whether the last Unity Ads load succeeded. The
 * placement id and error details are ignored, so one flag is shared by all placements.
 */
package app.ads6;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadFlagListener implements IUnityAdsLoadListener {
    public final BannerAds owner;

    public UnityLoadFlagListener(BannerAds owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        owner.loaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(
            String placementId,
            UnityAds.UnityAdsLoadError error,
            String message
    ) {
        owner.loaded = false;
    }
}
