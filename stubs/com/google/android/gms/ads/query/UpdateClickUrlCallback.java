/* Stand-in for Google Mobile Ads' UpdateClickUrlCallback (play-services-ads, not served): told the updated click URL or why it failed; both do nothing unless overridden. */
package com.google.android.gms.ads.query;

import android.net.Uri;

public abstract class UpdateClickUrlCallback {
    public void onFailure(String reason) {
    }

    public void onSuccess(Uri updatedUri) {
    }
}
