/* Stand-in for a Google Mobile Ads internal overlay listener interface (play-services-ads, not served): OverlayDelegate
   implements it; zzg() is the overlay's call that starts the host's load. */
package com.google.android.gms.ads.internal.overlay;

public interface zzz {
    void zzg();
}
