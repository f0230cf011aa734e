/* Stand-in for Google Mobile Ads' internal ad request data (play-services-ads, not served): the options
   QueryInfoGenerator is built with. No caller reads a member of it. */
package com.google.android.gms.ads.internal.client;

public final class zzdx {
}
