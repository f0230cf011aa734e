/* Stand-in for Google Mobile Ads (play-services-ads, not served): query info bound to the ad string of a bid (the request builder drops it, so nothing is kept). */
package com.google.android.gms.ads.query;

public class AdInfo {
    public AdInfo(QueryInfo queryInfo, String adString) {
    }
}
