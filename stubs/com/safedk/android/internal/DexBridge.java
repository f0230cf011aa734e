// Stand-in for SafeDK's DexBridge (not served): the app tells it that its Application is starting;
// there is no SafeDK monitor here, so it only records that the call came.
package com.safedk.android.internal;

import android.content.Context;

public final class DexBridge {
    public static Context startedApp;

    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Context app) {
        startedApp = app;
    }
}
