/* Stand-in for Google Mobile Ads' internal pause/resume interface (play-services-ads, not served): PauseResumeListener calls zzbn on "pause" and zzbo on "resume". */
package com.google.android.gms.ads.internal;

public interface zzl {
    void zzbn();

    void zzbo();
}
