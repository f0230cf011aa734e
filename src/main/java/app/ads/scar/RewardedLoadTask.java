/*
 * Runs one rewarded load as a Runnable: run() starts the loader, and on a successful load it
 * records that loader in the adapter's loadedAds, keyed by the request's placement ID.
 */
package app.ads.scar;

import ads3.AdMobInterstitialLoader;

import ads.AdLoadCallback;
import ads.AdLoadListener;

public final class RewardedLoadTask implements Runnable {
    public final ScarAdapter adapter;
    public final AdMobInterstitialLoader rewardedLoader;
    public final AdLoadListener adRequest;

    public RewardedLoadTask(ScarAdapter adapter, AdMobInterstitialLoader rewardedLoader, AdLoadListener adRequest1) {
        this.adapter = adapter;
        this.rewardedLoader = rewardedLoader;
        this.adRequest = adRequest1;
    }

    @Override
    public final void run() {
        // Only onAdLoaded is handled, so nothing is recorded unless the loader reports a
        // successful load.
        rewardedLoader.load(
                new AdLoadCallback() {
                    @Override
                    public final void onAdLoaded() {
                        adapter.loadedAds.put(adRequest.placementId, rewardedLoader);
                    }
                });
    }
}
