/* Stand-in for Google Mobile Ads (play-services-ads, not served): the older native ad options, built by its Builder;
   no setter is called in the app, so a built instance holds the plain defaults (false, 0, no video options). */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    private final boolean returnUrlsForImageAssets;
    private final int imageOrientation;
    private final boolean requestMultipleImages;
    private final int adChoicesPlacement;
    private final VideoOptions videoOptions;
    private final boolean requestCustomMuteThisAd;
    private final int mediaAspectRatio;

    private NativeAdOptions(Builder builder) {
        this.returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        this.imageOrientation = builder.imageOrientation;
        this.requestMultipleImages = builder.requestMultipleImages;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.videoOptions = builder.videoOptions;
        this.requestCustomMuteThisAd = builder.requestCustomMuteThisAd;
        this.mediaAspectRatio = builder.mediaAspectRatio;
    }

    public boolean shouldReturnUrlsForImageAssets() {
        return returnUrlsForImageAssets;
    }

    public int getImageOrientation() {
        return imageOrientation;
    }

    public boolean shouldRequestMultipleImages() {
        return requestMultipleImages;
    }

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    /** Whether the custom mute-this-ad flow is requested. */
    public boolean zza() {
        return requestCustomMuteThisAd;
    }

    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    public static final class Builder {
        private boolean returnUrlsForImageAssets;
        private int imageOrientation;
        private boolean requestMultipleImages;
        private int adChoicesPlacement;
        private VideoOptions videoOptions;
        private boolean requestCustomMuteThisAd;
        private int mediaAspectRatio;

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
