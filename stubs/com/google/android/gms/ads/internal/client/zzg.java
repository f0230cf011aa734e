/* Stand-in for Google Mobile Ads' internal ad listener wrapper (play-services-ads, not served): the remote ad listener
   (zzbh) that carries the app's AdListener; AdManagerViewLoader reads that AdListener back (zzb) to set it on a new
   Ad Manager view. Which zzbh call is which AdListener event is not shown, so the forwarding is left to a subclass. */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdListener;

public abstract class zzg implements zzbh {
    private final AdListener zza;

    public zzg(AdListener listener) {
        this.zza = listener;
    }

    public final AdListener zzb() {
        return zza;
    }
}
