package app.ads4;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Plain stand-in for the ad inspector's ad loader (not rebuilt): an ad-service piece that loads
 * interstitial and app-open ads for the inspector. It keeps nothing and shows nothing: each load
 * result AdLoadCallback and AppOpenLoadCallback hand on is dropped, and convertError hands the
 * SDK error on as it is.
 */
public final class InterstitialLoader2 {

    public static LoadAdError convertError(LoadAdError error) {
        return error;
    }

    public final void onLoadFailed(LoadAdError error, String placementName) {
    }

    public final void onAdLoaded(InterstitialAd ad, String adUnitId, String placementName) {
    }

    public final void notifyFailed(LoadAdError error, String requestId) {
    }

    public final void notifyLoaded(AppOpenAd ad, String adUnitId, String requestId) {
    }
}
