/* Stand-in for Google Mobile Ads' internal click listener (play-services-ads, not served): a view was clicked, and two lifecycle calls. */
package com.google.android.gms.ads.internal;

import android.view.View;

public interface zzf {
    void zza(View view);

    void zzb();

    void zzc();
}
