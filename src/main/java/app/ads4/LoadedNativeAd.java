package app.ads4;

import com.google.android.gms.ads.nativead.NativeAd;

/** The NativeAd a publisher's listener receives, around the loaded ad's binder interface. */
public final class LoadedNativeAd extends NativeAd {
    public final NativeAd2 nativeAd;

    public LoadedNativeAd(NativeAd2 nativeAd) {
        this.nativeAd = nativeAd;
    }
}
