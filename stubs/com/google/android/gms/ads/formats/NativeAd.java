/* Stand-in for Google Mobile Ads' older NativeAd (play-services-ads, not served): its AdChoices info and image types. */
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class NativeAd {
    /** The AdChoices icon's images and text of a native ad. */
    public abstract static class AdChoicesInfo {
        public abstract List<Image> getImages();

        public abstract CharSequence getText();
    }

    /** One image asset of a native ad. */
    public abstract static class Image {
    }
}
