/* Stand-in for Google Mobile Ads (play-services-ads, not served): result of QueryInfo.generate. */
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String error) {
    }
}
