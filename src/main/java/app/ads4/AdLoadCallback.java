/*
 * Forwards the result of one interstitial ad load to the owning InterstitialLoader2. It tags each
 * result with the ad unit id and placement name fixed at construction.
 */
package app.ads4;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialLoader2 owner;
    public final String adUnitId;
    public final String placementName;

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // The SDK error is converted by InterstitialLoader2.convertError before it reaches the
        // owner. A failure carries only the placement name, while a successful load also passes
        // the ad unit id.
        owner.onLoadFailed(InterstitialLoader2.convertError(loadAdError), placementName);
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        owner.onAdLoaded(ad, adUnitId, placementName);
    }

    public AdLoadCallback(InterstitialLoader2 owner, String adUnitId, String placementName) {
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.placementName = placementName;
    }
}
