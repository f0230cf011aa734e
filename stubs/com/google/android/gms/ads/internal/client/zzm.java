/* Stand-in for Google Mobile Ads' internal ad request parcel builder (play-services-ads, not served):
   zza() builds the request parcel zzl of a request that sets nothing (QueryInfoGenerator's request
   without options). */
package com.google.android.gms.ads.internal.client;

public final class zzm {
    public zzl zza() {
        return new zzl(null, null, null, null, null, false, null, false, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null);
    }
}
