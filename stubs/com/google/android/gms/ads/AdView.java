/* Stand-in for Google Mobile Ads (play-services-ads, not served): banner view. It loads nothing: no fill, or with a test fill onAdLoaded. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize s) {
    }

    public void setAdUnitId(String id) {
    }

    public void setAdListener(AdListener l) {
        listener = l;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(new Runnable() {
            public void run() {
                if (listener == null) return;
                if (MobileAds.isFilled()) listener.onAdLoaded();
                else listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
