/* Stand-in for a Google Mobile Ads internal object (play-services-ads, not served) that the ad code creates and hands to its web views and services; none of its members are called. */
package com.google.android.gms.ads.internal;

public final class zza {
    public static zza zza() {
        return new zza();
    }
}
