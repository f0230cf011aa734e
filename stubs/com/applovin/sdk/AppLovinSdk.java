/* Stand-in for the AppLovin MAX SDK (not served): SDK entry. No ad serves here: every load reports "no fill" unless a test calls setTestFill(true). */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    static final AppLovinSdk INSTANCE = new AppLovinSdk();
    static boolean fill;
    boolean initialized;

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

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setMediationProvider(String provider) {
    }

    public static void initializeSdk(Context context) {
        INSTANCE.initialized = true;
    }

    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        INSTANCE.initialized = true;
        post(new Runnable() {
            public void run() {
                listener.onSdkInitialized(new AppLovinSdkConfiguration());
            }
        });
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }
}
