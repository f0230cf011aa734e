/* Stand-in for Google Mobile Ads (play-services-ads, not served): SDK entry. No ad serves here: every load reports "no fill" unless a test calls setTestFill(true). */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    static boolean fill;
    static RequestConfiguration configuration = new RequestConfiguration(null);

    /** Test hook: later loads succeed (true) or report no fill (false). */
    public static void setTestFill(boolean filled) {
        fill = filled;
    }

    public static boolean isFilled() {
        return fill;
    }

    /** Runs an SDK callback on the main thread, later, as the SDK does. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void initialize(Context context) {
    }

    public static RequestConfiguration getRequestConfiguration() {
        return configuration;
    }

    public static void setRequestConfiguration(RequestConfiguration c) {
        configuration = c;
    }
}
