/* Stand-in for Google Mobile Ads (play-services-ads, not served): signals for a bid. No SDK is here to collect them: generate() fails, unless a test set a fill (MobileAds.setTestFill), then it gives a fresh random query. */
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.UUID;

public class QueryInfo {
    final String query;

    QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request, final QueryInfoGenerationCallback callback) {
        MobileAds.post(new Runnable() {
            public void run() {
                if (MobileAds.isFilled()) callback.onSuccess(new QueryInfo(UUID.randomUUID().toString()));
                else callback.onFailure("No ad SDK to collect signals.");
            }
        });
    }
}
