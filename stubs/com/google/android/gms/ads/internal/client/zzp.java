/* Stand-in for Google Mobile Ads' internal request converter (play-services-ads, not served): zza.zza(context,
   options) turns a request's data (zzdx) into the request parcel zzl. The stand-in zzdx holds no values, so
   the parcel is that of a request that sets nothing, as zzm builds it. */
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class zzp {
    public static final zzp zza = new zzp();

    public zzl zza(Context context, zzdx options) {
        return new zzm().zza();
    }
}
