/*
 * Runs an interstitial load when executed and, once the loader reports success, stores that loader
 * in the owning adapter's loadedAds under the request's placement id.
 */
package ads.scar;

import ads.AdLoadCallback;
import ads.AdLoadListener;
import ads3.InterstitialLoader;

public final class InterstitialLoadTask implements Runnable {
    public final ScarAdapter owner;
    public final InterstitialLoader adLoader;
    public final AdLoadListener request;

    public InterstitialLoadTask(ScarAdapter owner,
                            InterstitialLoader adLoader,
                            AdLoadListener request) {
        this.owner = owner;
        this.adLoader = adLoader;
        this.request = request;
    }

    @Override
    public final void run() {
        // Only the loaded event is overridden, so a load that never succeeds leaves loadedAds
        // untouched by this task.
        adLoader.load(new AdLoadCallback() {
            @Override
            public final void onAdLoaded() {
                owner.loadedAds.put(request.placementId, adLoader);
            }
        });
    }
}
