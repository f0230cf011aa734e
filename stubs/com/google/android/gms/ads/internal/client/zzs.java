/* Stand-in for a Google Mobile Ads internal client value (play-services-ads, not served) that error callbacks of the ad
   listeners receive; the callers read no member of it. */
package com.google.android.gms.ads.internal.client;

public class zzs {
}
