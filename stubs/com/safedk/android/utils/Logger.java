// Stand-in for SafeDK's Logger (an ad-monitoring SDK that is not served): its debug lines go to logcat.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
