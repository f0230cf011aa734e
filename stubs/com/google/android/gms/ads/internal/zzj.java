/* Stand-in for Google Mobile Ads' overlay settings parcel (play-services-ads, not served): the values the overlay
   launchers (AdOverlayLauncher, RewardOverlayOpener) hand to the ad's overlay, kept as given. */
package com.google.android.gms.ads.internal;

public final class zzj {
    public final boolean zza;
    public final boolean zzb;
    public final boolean zzc;
    public final float zzd;
    public final int zze;
    public final boolean zzf;
    public final boolean zzg;
    public final boolean zzh;

    public zzj(boolean zza, boolean zzb, boolean zzc, float zzd, int zze, boolean zzf, boolean zzg, boolean zzh) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
    }
}
