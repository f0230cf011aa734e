/* Stand-in for Google Mobile Ads' internal video options parcel (play-services-ads, not served): the request's video options, start muted (zza), custom controls requested (zzb), click to expand requested (zzc). */
package com.google.android.gms.ads.internal.client;

public final class zzfl {
    public final boolean zza;
    public final boolean zzb;
    public final boolean zzc;

    public zzfl(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.zza = startMuted;
        this.zzb = customControlsRequested;
        this.zzc = clickToExpandRequested;
    }
}
