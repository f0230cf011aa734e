/* Stand-in for Google Mobile Ads' internal overlay listener (play-services-ads, not served): the overlay's lifecycle calls. */
package com.google.android.gms.ads.internal.overlay;

public interface zzo {
    void zzb();

    void zzbE();

    void zzbM();

    void zzbs();

    void zzf(int code);

    void zze();
}
