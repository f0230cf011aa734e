/* Stand-in for Google Mobile Ads (play-services-ads, not served): native ad loader. No fill, or with a test fill one NativeAd. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    final NativeAd.OnNativeAdLoadedListener nativeListener;
    final AdListener adListener;

    AdLoader(Builder b) {
        nativeListener = b.nativeListener;
        adListener = b.adListener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(new Runnable() {
            public void run() {
                if (MobileAds.isFilled()) {
                    if (nativeListener != null) nativeListener.onNativeAdLoaded(new NativeAd());
                    if (adListener != null) adListener.onAdLoaded();
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(LoadAdError.noFill());
                }
            }
        });
    }

    public static class Builder {
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        /**
         * The context and ad unit id are dropped here, unlike Google Mobile Ads, which loads for
         * that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) {
            nativeListener = l;
            return this;
        }

        public Builder withAdListener(AdListener l) {
            adListener = l;
            return this;
        }

        /**
         * The options are ignored in this stub.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
