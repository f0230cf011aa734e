/*
 * Supplies a Unity Ads show listener whose four callbacks all do nothing, so the results of shows
 * started by UnityShowLauncher are ignored.
 */
package app.ads6;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Listener for Unity Ads
 */

public final class UnityShowListener implements IUnityAdsShowListener {
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }
    @Override
    public void onUnityAdsShowStart(String placementId) {
    }
    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
    }
}
