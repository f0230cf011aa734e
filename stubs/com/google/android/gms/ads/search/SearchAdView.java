/* Stand-in for Google Mobile Ads (play-services-ads, not served): the search ads view. Only its class name is read
   (AdUtils2); it shows nothing. */
package com.google.android.gms.ads.search;

import android.content.Context;
import android.widget.FrameLayout;

public final class SearchAdView extends FrameLayout {
    public SearchAdView(Context context) {
        super(context);
    }
}
