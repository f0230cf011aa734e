// Stand-in for SafeDK's DexBridge (not served): the app tells it that its Application is starting;
// there is no SafeDK monitor here, so the call does nothing.
package com.safedk.android.internal;

import android.content.Context;

public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Context app) {
    }
}
