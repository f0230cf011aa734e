package app.ads4;

import com.google.android.gms.ads.formats.NativeAd;

/** A native ad's image (the older NativeAd form) over the ad's INativeAdImage (AdChoicesInfoImpl). */
public final class ImageWrapper extends NativeAd.Image {
    public final ContentInfoService image;

    public ImageWrapper(ContentInfoService image) {
        this.image = image;
    }
}
