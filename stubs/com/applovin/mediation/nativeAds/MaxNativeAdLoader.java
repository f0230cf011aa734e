/* Stand-in for the AppLovin MAX SDK (not served): native ad loader. No fill, or with a test fill one MaxNativeAdView. */
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    final String adUnitId;
    final Context context;
    MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener l) {
        listener = l;
    }

    public void loadAd() {
        AppLovinSdk.post(new Runnable() {
            public void run() {
                if (listener == null) return;
                if (AppLovinSdk.isFilled()) listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd());
                else listener.onNativeAdLoadFailed(adUnitId, MaxError.noFill());
            }
        });
    }

    public void destroy(MaxAd ad) {
    }
}
