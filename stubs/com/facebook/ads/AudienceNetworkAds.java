/* Stand-in for Facebook Audience Network (not served): SDK entry. No ad serves here: every load reports "no fill" unless a test calls setTestFill(true). */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    static boolean initialized, fill;

    /** Test hook: later loads succeed (true) or report no fill (false). */
    public static void setTestFill(boolean filled) {
        fill = filled;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Loads one ad: onAdLoaded with a fill, else onError with "No Fill". */
    static void load(final Ad ad, final AdListener listener, final Runnable onFill) {
        post(new Runnable() {
            public void run() {
                if (fill) {
                    onFill.run();
                    if (listener != null) listener.onAdLoaded(ad);
                } else if (listener != null) {
                    listener.onError(ad, AdError.NO_FILL);
                }
            }
        });
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
