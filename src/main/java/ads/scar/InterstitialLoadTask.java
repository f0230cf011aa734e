package ads.scar;

public final class InterstitialLoadTask implements Runnable {
    public final ScarAdapter owner;
    public final scarloaders.InterstitialAdLoader adLoader;
    public final scarads.AdLoadListener request;

    public InterstitialLoadTask(ScarAdapter owner,
                            scarloaders.InterstitialAdLoader adLoader,
                            scarads.AdLoadListener request) {
        this.owner = owner;
        this.adLoader = adLoader;
        this.request = request;
    }

    @Override
    public final void run() {
        adLoader.loadAd(new scarads.AdLoadCallback() {
            @Override
            public final void onAdLoaded() {
                // The loader is stored only after loading reports success, so a failed load stores
                // nothing. Keys are placement ids, which interstitial and rewarded loads share.
                owner.loadedAds.put(request.placementId, adLoader);
            }
        });
    }
}
