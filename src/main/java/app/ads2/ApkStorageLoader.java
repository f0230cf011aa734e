/*
 * When a banner load fails, loads a banner through applovinAds with the APB_Storage preference, or
 * "0" when it is unset; no flag is set.
 */
package app.ads2;

import app.fbcallbacks.BannerCallback;

public final class ApkStorageLoader implements BannerCallback {
    public final OuterRef callback;

    public ApkStorageLoader(final OuterRef callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailed() {
        callback.manager.applovinAds.loadBannerAd(callback.manager.settings.preferences.getString("APB_Storage", "0"));
    }
}
