// Stand-in for OneSignal's obfuscated set-up class Kt (the push service is not rebuilt): it keeps the
// settings the app gives it (log levels else_/case_, the app id, and the three flags), and sends nothing.
package com.onesignal;

import android.content.Context;

public final class Kt {
    public static int else_;
    public static int case_;
    public static Context context;
    public static String appId;
    public static boolean h;
    public static boolean volatile_;
    public static boolean e;

    private Kt() {
    }

    public static void default_(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void c(String id) {
        appId = id;
    }

    public static void h(boolean on) {
        h = on;
    }

    public static void volatile_(boolean on) {
        volatile_ = on;
    }

    public static void e(boolean on) {
        e = on;
    }
}
