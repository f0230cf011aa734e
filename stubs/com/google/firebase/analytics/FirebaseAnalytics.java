// Stand-in for Firebase Analytics (not served; analytics are not rebuilt): the screens only fetch the
// instance, one per process. Fetching it starts the project's own analytics client
// (app.measurement3.AnalyticsCore) with no ids, so with the origin "FA"; nothing more is sent from here.
package com.google.firebase.analytics;

import android.content.Context;

import app.measurement3.AnalyticsCore;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        AnalyticsCore.getInstance(context, null, null, null, null);
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
