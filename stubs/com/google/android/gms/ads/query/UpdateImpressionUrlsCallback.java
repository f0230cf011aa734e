/* Stand-in for Google Mobile Ads' UpdateImpressionUrlsCallback (play-services-ads, not served): told the updated impression URLs or why it failed; both do nothing unless overridden. */
package com.google.android.gms.ads.query;

import android.net.Uri;

import java.util.List;

public abstract class UpdateImpressionUrlsCallback {
    public void onFailure(String reason) {
    }

    public void onSuccess(List<Uri> updatedUris) {
    }
}
