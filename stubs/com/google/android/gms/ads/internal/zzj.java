/* Stand-in for Google Mobile Ads' overlay settings parcel (play-services-ads, not served): the values the overlay
   launchers (AdOverlayLauncher, RewardOverlayOpener) hand to the ad's overlay; nothing reads them, so none is kept. */
package com.google.android.gms.ads.internal;

public final class zzj {
    public zzj(boolean zza, boolean zzb, boolean zzc, float zzd, int zze, boolean zzf, boolean zzg, boolean zzh) {
    }
}
