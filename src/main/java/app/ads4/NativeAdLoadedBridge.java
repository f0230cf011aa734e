/*
 * Adapts a NativeAdCallback2 to the Google Mobile Ads unified native ad listener by wrapping each
 * loaded NativeAd2 in a NativeAdWrapper before forwarding it.
 */
package app.ads4;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class NativeAdLoadedBridge extends NativeAdCallback2 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    @Override
    public final void onNativeAdLoaded(final NativeAd2 nativeAd) {
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = this.listener;
        // A new wrapper is created on each callback, so the listener gets a distinct object every
        // time an ad loads.
        NativeAdWrapper wrapper = new NativeAdWrapper(nativeAd);
        listener.onUnifiedNativeAdLoaded(wrapper);
    }

    public NativeAdLoadedBridge(final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
