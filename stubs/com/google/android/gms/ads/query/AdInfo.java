/* Stand-in for Google Mobile Ads (play-services-ads, not served): query info bound to the ad string of a bid. */
package com.google.android.gms.ads.query;

public class AdInfo {
    final QueryInfo queryInfo;
    final String adString;

    public AdInfo(QueryInfo queryInfo, String adString) {
        this.queryInfo = queryInfo;
        this.adString = adString;
    }
}
