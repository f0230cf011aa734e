/* Stand-in for Google Mobile Ads' internal background task base (play-services-ads, not served): zza() is the work; zzb() runs it once on the shared background executor and returns its future. */
package com.google.android.gms.ads.internal.util;

import app.ads4.Executors2;
import app.ads4.ListenableFuture;

public abstract class zzb {
    public abstract void zza();

    public ListenableFuture zzb() {
        return Executors2.BACKGROUND.submitTask(() -> {
            zza();
            return null;
        });
    }
}
