/* Stand-in for Google Mobile Ads' internal URL pinger (play-services-ads, not served): a background task (zzb) that
   sends one GET to the given URL and drops the answer; built with the app context and the app's version name, which
   the stand-in neither keeps nor sends. */
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public final class zzby extends zzb {
    public final String url;

    public zzby(Context context, String versionName, String url) {
        this.url = url;
    }

    @Override
    public void zza() {
        new app.ads4.UrlPinger().onEvent(this.url);
    }
}
