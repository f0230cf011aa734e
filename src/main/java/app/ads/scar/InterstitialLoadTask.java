/*
 * Runs one interstitial load as a Runnable: run() starts the loader, and once its callback reports
 * success it records that same loader in the adapter's loadedAds under the request's placement ID.
 */
package app.ads.scar;

import ads3.InterstitialLoader;

import ads.AdLoadCallback;
import ads.AdLoadListener;

public final class InterstitialLoadTask implements Runnable {
    public final ScarAdapter adapter;
    public final InterstitialLoader interstitialLoader;
    public final AdLoadListener adRequest;

    public InterstitialLoadTask(ScarAdapter adapter, InterstitialLoader interstitialLoader, AdLoadListener adRequest1) {
        this.adapter = adapter;
        this.interstitialLoader = interstitialLoader;
        this.adRequest = adRequest1;
    }

    @Override
    public final void run() {
        // Only the success callback is overridden here, so a load that never reaches onAdLoaded
        // leaves nothing recorded for the placement.
        interstitialLoader.load(
                new AdLoadCallback() {
                    @Override
                    public final void onAdLoaded() {
                        adapter.loadedAds.put(adRequest.placementId, interstitialLoader);
                    }
                });
    }
}
