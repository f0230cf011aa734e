/* Stand-in for Google Mobile Ads' internal ad-state store interface zzg (play-services-ads, not served): the last session time (zzd/zzt) and the cached session value (zzc/zzJ) SessionTracker keeps across app foreground changes. */
package com.google.android.gms.ads.internal.util;

public interface zzg {
    /** The wall-clock time last stored with zzt. */
    long zzd();

    /** The session value last stored with zzJ. */
    long zzc();

    void zzt(long timeMillis);

    void zzJ(long value);

    /** The stored app settings ("" when none), which the app-settings fetch starts from. */
    String zzh();
}
