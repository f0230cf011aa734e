/* Stand-in for a Google Mobile Ads internal (play-services-ads, not served): the holder of the context an ad overlay
   is opened from (DeferredRunnable kind 0 hands it to the overlay launcher). It keeps that context and nothing else. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbyi {
    public final Context do__2;

    public zzbyi(Context context) {
        this.do__2 = context;
    }
}
