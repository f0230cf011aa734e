/*
 * Handles the full-screen events of an AdMob interstitial held by owner.loader. A click stores the
 * SafeInterstitialAdMob preference flag. Dismissal clears the ad and reloads it, except when
 * owner.reload is set and that flag is true. A show failure clears the ad and, if an interstitial
 * callback exists, switches to a Facebook interstitial.
 */
package app.ads6;

import app.ads2.AdManager;
import app.ads2.OuterRef;
import app.ads2.ApiStorageLoader;
import app.prefs2.PreferencesEditor;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdMobInterstitialCallback extends FullScreenContentCallback {

    public final AdMobLoadCallbackHolder owner;

    public AdMobInterstitialCallback(AdMobLoadCallbackHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        PreferencesEditor prefs = owner.loader.prefs;
        prefs.editor.putBoolean("SafeInterstitialAdMob", true);
        prefs.editor.apply();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.loader.interstitialAd = null;
        // When reload is true, a recorded click stops the reload. Otherwise the reload is
        // requested with false.
        if (owner.reload) {
            if (!owner.loader.prefs.preferences.getBoolean("SafeInterstitialAdMob", false)) {
                owner.loader.loadInterstitial(owner.adUnitId, true);
            }
        } else {
            owner.loader.loadInterstitial(owner.adUnitId, false);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        if (owner.loader.interstitialCallback != null) {
            // The registered callback is assumed to be an OuterRef; any other type makes this cast
            // throw ClassCastException.
            OuterRef outerRef = (OuterRef) owner.loader.interstitialCallback;
            AdManager.showFailed = true;
            // The fallback unit id comes from the FBI_Storage preference and defaults to "0".
            outerRef.manager.facebookAds.loadInterstitialAd(outerRef.manager.settings.preferences.getString("FBI_Storage", "0"));
            outerRef.manager.facebookAds.interstitialListener = new ApiStorageLoader(outerRef);
        }
        owner.loader.interstitialAd = null;
    }
}
