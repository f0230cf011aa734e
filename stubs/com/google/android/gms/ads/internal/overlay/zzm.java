/* Stand-in for Google Mobile Ads' ad overlay launcher (play-services-ads, not served): the SDK opens its own overlay
   activity with the info parcel. That activity is the ad service's and is not rebuilt, so no overlay is opened. */
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

public final class zzm {
    private zzm() {
    }

    public static void zza(Context context, AdOverlayInfoParcel info, boolean allowInBackground) {
    }
}
