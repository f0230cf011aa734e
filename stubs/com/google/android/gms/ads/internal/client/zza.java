/* Stand-in for Google Mobile Ads' internal ad click listener (play-services-ads, not served): told when the ad is clicked. */
package com.google.android.gms.ads.internal.client;

public interface zza {
    void onAdClicked();
}
