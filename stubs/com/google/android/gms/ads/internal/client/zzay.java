/* Stand-in for Google Mobile Ads' internal client singletons holder (play-services-ads, not served): only zzb(), the
   shared client utility, which the app's callers use as app.ads4.AdUtils2 (bundleToJson, dpToPx ...). */
package com.google.android.gms.ads.internal.client;

import app.ads4.AdUtils2;

public final class zzay {
    private static final AdUtils2 UTIL = new AdUtils2();

    private zzay() {}

    public static AdUtils2 zzb() {
        return UTIL;
    }
}
