/*
 * Receives the outcome of loading an app-open ad and forwards it to the owning
 * InterstitialLoader2, tagged with the requestId given at construction. A failure goes to
 * notifyFailed after the static convertError turns the LoadAdError into the owner's error form. A
 * success goes to notifyLoaded with the ad and the adUnitId; the failure path does not pass
 * adUnitId on.
 */
package app.ads4;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final InterstitialLoader2 owner;
    public final String adUnitId;
    public final String requestId;

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.owner.notifyFailed(InterstitialLoader2.convertError(error), this.requestId);
    }

    @Override
    public final void onAdLoaded(AppOpenAd result) {
        InterstitialLoader2 owner = this.owner;
        owner.notifyLoaded(result, this.adUnitId, this.requestId);
    }

    public AppOpenLoadCallback(InterstitialLoader2 owner, String adUnitId, String requestId) {
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
    }
}
