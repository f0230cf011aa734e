/* Stand-in for a Google Mobile Ads internal overlay listener (play-services-ads, not served): told when the ad's
   dialog or overlay is closed. */
package com.google.android.gms.ads.internal.overlay;

public interface zzl {
    void zzb();
}
