/* Stand-in for a Google Mobile Ads internal client value (play-services-ads, not served): what one ad source of a
   response reported, as app.ads4.AdRequestTracker records it: the load's latency in milliseconds (zzb) and its error,
   null when it loaded (zzc). */
package com.google.android.gms.ads.internal.client;

public class zzu {
    public long zzb;
    public zze zzc;
}
