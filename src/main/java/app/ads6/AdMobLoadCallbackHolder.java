package app.ads6;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob interstitial load callback of AdManager3.loadInterstitial; AdMobInterstitialCallback reads
 * the loader, the unit id and the reload mode from it.
 */
public abstract class AdMobLoadCallbackHolder extends InterstitialAdLoadCallback {
    public final AdManager3 loader;
    public final String adUnitId;
    public final boolean reload;

    public AdMobLoadCallbackHolder(AdManager3 loader, String adUnitId, boolean reload) {
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.reload = reload;
    }
}
