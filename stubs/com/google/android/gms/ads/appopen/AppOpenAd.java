/* Stand-in for Google Mobile Ads' AppOpenAd (play-services-ads, not served): a loaded app-open ad and the callback
   its load ends in, as the app's ad code (AppOpenLoadCallbackWrapper, AppOpenAdWrapper, AppOpenLoadCallback) uses them. */
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
