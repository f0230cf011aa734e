package app.ads4;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedAdapter extends NativeAdCallback2 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdLoadedAdapter(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd2 nativeAd2) {
        // The listener gets a new LoadedNativeAd around each loaded ad, not the ad itself.
        this.listener.onNativeAdLoaded(new LoadedNativeAd(nativeAd2));
    }
}
