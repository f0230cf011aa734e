/* Stand-in for Google Mobile Ads' internal client singletons holder (play-services-ads, not served): zzb(), the
   shared client utility, which the app's callers use as app.ads4.AdUtils2 (bundleToJson, dpToPx ...), and zzd(), the
   client's id string (ValueSupplier4 checks it is not empty): a random id made once per process. */
package com.google.android.gms.ads.internal.client;

import app.ads4.AdUtils2;

public final class zzay {
    private static final AdUtils2 UTIL = new AdUtils2();
    private static final String CLIENT_ID = java.util.UUID.randomUUID().toString();

    private zzay() {}

    public static AdUtils2 zzb() {
        return UTIL;
    }

    public static String zzd() {
        return CLIENT_ID;
    }
}
