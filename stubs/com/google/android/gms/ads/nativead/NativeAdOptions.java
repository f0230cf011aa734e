/* Stand-in for Google Mobile Ads (play-services-ads, not served): native ad options. */
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_RIGHT = 1;

    /**
     * Every setter ignores its argument, so build() gives options that keep none of the settings,
     * whereas the SDK's builder records each one.
     */
    public static final class Builder {
        public Builder setRequestCustomMuteThisAd(boolean b) {
            return this;
        }

        public Builder setAdChoicesPlacement(int p) {
            return this;
        }

        public Builder setReturnUrlsForImageAssets(boolean b) {
            return this;
        }

        public Builder setRequestMultipleImages(boolean b) {
            return this;
        }

        public Builder setMediaAspectRatio(int ratio) {
            return this;
        }

        public Builder enableCustomClickGestureDirection(int direction, boolean enabled) {
            return this;
        }

        public Builder setVideoOptions(com.google.android.gms.ads.VideoOptions options) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
