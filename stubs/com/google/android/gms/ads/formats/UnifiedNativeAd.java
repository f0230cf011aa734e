/* Stand-in for Google Mobile Ads' UnifiedNativeAd (play-services-ads, not served): the loaded-ad and unconfirmed-click listeners its callers use. */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    /** Told when a click the publisher has to confirm arrives, and when it is cancelled. */
    public interface UnconfirmedClickListener {
        void onUnconfirmedClickReceived(String url);

        void onUnconfirmedClickCancelled();
    }
}
