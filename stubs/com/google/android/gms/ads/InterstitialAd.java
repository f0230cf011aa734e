/* Stand-in for Google Mobile Ads (play-services-ads, not served): the older interstitial API. loadAd() reports no fill, or with a test fill loads an ad whose show() runs opened then closed; show() before a filled load does nothing. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    AdListener listener;
    boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(new Runnable() {
            public void run() {
                loaded = MobileAds.isFilled();
                if (listener == null) return;
                if (loaded) listener.onAdLoaded();
                else listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public void show() {
        MobileAds.post(new Runnable() {
            public void run() {
                if (!loaded) return;
                loaded = false;
                if (listener == null) return;
                listener.onAdOpened();
                listener.onAdClosed();
            }
        });
    }
}
