/* Stand-in for Google Mobile Ads' internal verbose log (play-services-ads, not served): messages go to the "Ads" log tag. */
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    private static final String TAG = "Ads";

    private zze() {
    }

    public static void zza(String message) {
        if (zzc()) {
            Log.v(TAG, message);
        }
    }

    public static void zzb(String message, Throwable cause) {
        if (zzc()) {
            Log.v(TAG, message, cause);
        }
    }

    /** Whether verbose logging is on for the tag. */
    public static boolean zzc() {
        return Log.isLoggable(TAG, Log.VERBOSE);
    }
}
