/* Stand-in for Google Mobile Ads' internal URL pinger (play-services-ads, not served): a background task (zzb) that
   sends one GET to the given URL and drops the answer; built with the app context and the app's version name, which
   the stand-in keeps but does not send. */
package com.google.android.gms.ads.internal.util;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class zzby extends zzb {
    public final Context context;
    public final String versionName;
    public final String url;

    public zzby(Context context, String versionName, String url) {
        this.context = context;
        this.versionName = versionName;
        this.url = url;
    }

    @Override
    public void zza() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            connection.getResponseCode();
        } catch (IOException | RuntimeException e) {
            app.ads4.Logger3.warn("Error while pinging URL: " + this.url);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
