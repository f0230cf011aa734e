/* Stand-in for Google Mobile Ads' internal native ad info parcel zzel (play-services-ads, not served): native ad assets
   hold it and only test it for null; no caller reads a member. */
package com.google.android.gms.ads.internal.client;

public final class zzel {
}
