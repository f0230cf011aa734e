/*
 * When an interstitial load fails, sets apiStorageLoaded and loads an interstitial through
 * applovinAds with the API_Storage preference, or "0" when it is unset.
 */
package app.ads2;

import app.fbcallbacks.InterstitialCallback;

public final class ApiStorageLoader implements InterstitialCallback {
    public final OuterRef outer;

    public ApiStorageLoader(final OuterRef outer) {
        this.outer = outer;
    }

    @Override
    public final void onFailed() {
        AdManager.apiStorageLoaded = true;
        outer.manager.applovinAds.loadInterstitialAd(outer.manager.settings.preferences.getString("API_Storage", "0"));
    }
}
