/*
 * Runs a rewarded load through an AdMobInterstitialLoader when executed and, once the loader
 * reports success, stores it in the owning adapter's loadedAds under the request's placement id.
 */
package ads.scar;

import ads.AdLoadCallback;
import ads.AdLoadListener;
import ads3.AdMobInterstitialLoader;

public final class RewardedLoadTask implements Runnable {
    public final ScarAdapter owner;
    public final AdMobInterstitialLoader adLoader;
    public final AdLoadListener request;

    public RewardedLoadTask(ScarAdapter owner,
                        AdMobInterstitialLoader adLoader,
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
