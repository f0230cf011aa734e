/*
 * Stand-in for Google Mobile Ads' signal-generation helper (play-services-ads, not served). Its one
 * called member, zze, reads the request type that the ad request parameters carry (AdRequestParams'
 * only int, set from AdRequestBuilder3.requestFlags, 1 by default); SignalGenerationHelper maps it
 * to the trace format of the load.
 */
package com.google.android.gms.ads.nonagon.signalgeneration;

import app.ads4.AdRequestParams;

public final class zzf {
    private zzf() {
    }

    public static int zze(AdRequestParams params) {
        return params.requestType;
    }
}
