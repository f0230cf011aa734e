package app.ads4;

import com.google.android.gms.ads.nativead.NativeAd;

/** A native ad's image over the ad's INativeAdImage (AdChoicesInfoImpl2). */
public final class NativeAdViewTagHelper extends NativeAd.Image {
    public final ContentInfoService image;

    public NativeAdViewTagHelper(ContentInfoService image) {
        this.image = image;
    }
}
