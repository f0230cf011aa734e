/* Stand-in for Google Mobile Ads' internal client singletons holder (play-services-ads, not served): zzb(), the
   shared client utility, which the app's callers use as app.ads4.AdUtils2 (bundleToJson, dpToPx ...), and zzd(), the
   client's id string (ValueSupplier4 checks it is not empty): a random id made once per process, and zza(), the
   remote services factory, which finds no service (QueryInfoGenerator then reports that no generator is there). */
package com.google.android.gms.ads.internal.client;

import app.ads4.AdUtils2;

public final class zzay {
    private static final AdUtils2 UTIL = new AdUtils2();
    private static final String CLIENT_ID = java.util.UUID.randomUUID().toString();

    private static final RemoteServices SERVICES = new RemoteServices();

    private zzay() {}

    /** The factory of the remote ad services (QueryInfoGenerator's query-info service). */
    public static RemoteServices zza() {
        return SERVICES;
    }

    /** The remote ad services are not rebuilt: no service is there to bind, so each lookup gives null. */
    public static final class RemoteServices {
        public app.ads4.RewardedAdService zzr(android.content.Context context, app.ads4.AdapterCreator adapterCreator) {
            return null;
        }
    }

    public static AdUtils2 zzb() {
        return UTIL;
    }

    public static String zzd() {
        return CLIENT_ID;
    }
}
