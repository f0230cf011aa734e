/* Stand-in for Google Mobile Ads (play-services-ads, not served): interstitial. load() reports no fill, or with a test fill an ad whose show() runs shown then dismissed. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback cb) {
        MobileAds.post(new Runnable() {
            public void run() {
                if (MobileAds.isFilled()) cb.onAdLoaded(new InterstitialAd());
                else cb.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback cb) {
        callback = cb;
    }

    public void show(Activity activity) {
        MobileAds.post(new Runnable() {
            public void run() {
                if (callback == null) return;
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
