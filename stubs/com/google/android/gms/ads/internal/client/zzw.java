/* Stand-in for a Google Mobile Ads internal client value (play-services-ads, not served): the handle an ad request
   carries next to its ad request parcel (AdRequestBuilder3/AdRequestParams.adListener, RequestConfig3.adSize) and
   hands on to the response unread; no member of it is called. */
package com.google.android.gms.ads.internal.client;

public class zzw {
}
