/* Stand-in for the resource class of Google Mobile Ads' impl package (play-services-ads, not served): the one string the
   app's ad code reads from it, the offline opt-in confirmation, is kept in the app's own resources (values/ads.xml). */
package com.google.android.gms.ads.impl;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int offline_opt_in_confirmation =
                com.ixlavan.Call.Video.gamerside.R.string.offline_opt_in_confirmation;
    }
}
