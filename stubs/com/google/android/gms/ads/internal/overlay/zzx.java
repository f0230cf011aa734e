/* Stand-in for a Google Mobile Ads internal overlay callback interface (play-services-ads, not served): told whether
   an intent the ad asked to open was opened (zza) or why it failed (zzb); IntentOpenListener implements it. */
package com.google.android.gms.ads.internal.overlay;

public interface zzx {
    void zza(boolean success);

    void zzb(int errorCode);
}
