/* Stand-in for Google Mobile Ads' internal video controller binder stub (play-services-ads, not served): only its asInterface (zzb), which MediationAdapterProxy calls on a reply's binder. */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

public final class zzdp {
    private zzdp() {}

    /**
     * The video controller behind a binder: the local one when the binder is one, else a handle
     * that only holds the binder (the remote controller's calls are not rebuilt); null for none.
     */
    public static zzdq zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController") /* descriptor from a library lookup */;
        if (local instanceof zzdq) {
            return (zzdq) local;
        }
        return () -> binder;
    }
}
