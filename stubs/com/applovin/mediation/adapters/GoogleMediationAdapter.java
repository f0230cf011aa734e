// Stand-in for AppLovin MAX's Google (AdMob) mediation adapter (not served by a registry; ad services are not rebuilt):
// only its log line, written to the Android log.
package com.applovin.mediation.adapters;

import android.util.Log;

public class GoogleMediationAdapter {
    public void log(String message) {
        Log.d("GoogleMediationAdapter", message);
    }
}
