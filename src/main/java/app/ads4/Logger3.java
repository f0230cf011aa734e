/*
 * Static helpers that forward a message, with or without a throwable, to android.util.Log at
 * error, warn, info or debug level.
 */
package app.ads4;

import android.util.Log;

/** The ad library's log, under the "Ads" tag. */
public final class Logger3 {
    /**
     * Every method logs under this one tag, so filtering by it shows all messages sent through
     * these helpers.
     */
    public static final String TAG = "Ads";

    private Logger3() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message, Throwable cause) {
        Log.d(TAG, message, cause);
    }
}
