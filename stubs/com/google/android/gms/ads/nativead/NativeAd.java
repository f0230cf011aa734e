/* Stand-in for Google Mobile Ads (play-services-ads, not served): a loaded native ad. */
package com.google.android.gms.ads.nativead;

import java.util.List;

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

    /** The AdChoices icon's images and text of a native ad. */
    public abstract static class AdChoicesInfo {
        public abstract List<Image> getImages();

        public abstract CharSequence getText();
    }

    /** One image asset of a native ad. */
    public abstract static class Image {
    }
}
