/* Stand-in for the AppLovin MAX SDK (not served): interstitial. No fill, or with a test fill a ready ad whose showAd() runs displayed then hidden. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    final String adUnitId;
    MaxAdListener listener;
    MaxAd loaded;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener l) {
        listener = l;
    }

    public void loadAd() {
        AppLovinSdk.post(new Runnable() {
            public void run() {
                if (AppLovinSdk.isFilled()) {
                    loaded = new MaxAd();
                    if (listener != null) listener.onAdLoaded(loaded);
                } else if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, MaxError.noFill());
                }
            }
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void showAd() {
        final MaxAd ad = loaded;
        loaded = null;
        AppLovinSdk.post(new Runnable() {
            public void run() {
                if (listener == null) return;
                if (ad == null) {
                    listener.onAdDisplayFailed(null, new MaxError(-23, "Ad not ready"));
                    return;
                }
                listener.onAdDisplayed(ad);
                listener.onAdHidden(ad);
            }
        });
    }
}
