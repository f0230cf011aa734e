/* Stand-in for the AppLovin MAX SDK (not served): rewarded ad. No fill, or with a test fill a ready ad whose showAd() runs displayed, rewarded, hidden. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxRewardedAd {
    final String adUnitId;
    MaxRewardedAdListener listener;
    MaxAd loaded;

    MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener l) {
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
                listener.onUserRewarded(ad, new MaxReward());
                listener.onAdHidden(ad);
            }
        });
    }
}
