/* Stand-in for Google Mobile Ads (play-services-ads, not served): a loaded native ad. */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    /** Told when a click the publisher has to confirm arrives, and when it is cancelled. */
    public interface UnconfirmedClickListener {
        void onUnconfirmedClickReceived(String url);

        void onUnconfirmedClickCancelled();
    }
}
