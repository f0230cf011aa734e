/* Stand-in for the AppLovin MAX SDK (not served): banner view. No fill, or with a test fill onAdLoaded. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    final String adUnitId;
    MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener l) {
        listener = l;
    }

    public void setExtraParameter(String key, String value) {
    }

    public void loadAd() {
        AppLovinSdk.post(new Runnable() {
            public void run() {
                if (listener == null) return;
                if (AppLovinSdk.isFilled()) listener.onAdLoaded(new MaxAd());
                else listener.onAdLoadFailed(adUnitId, MaxError.noFill());
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
