/* Stand-in for Google Mobile Ads (play-services-ads, not served): the Ad Manager banner view. Only its class name is
   read (AdUtils2); it loads nothing, as the AdView stand-in. */
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public final class AdManagerAdView extends AdView {
    public AdManagerAdView(Context context) {
        super(context);
    }
}
