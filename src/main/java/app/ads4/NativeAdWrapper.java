package app.ads4;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** The UnifiedNativeAd a publisher's listener receives, around the loaded ad's binder interface. */
public final class NativeAdWrapper extends UnifiedNativeAd {
    public final NativeAd2 nativeAd;

    public NativeAdWrapper(NativeAd2 nativeAd) {
        this.nativeAd = nativeAd;
    }
}
