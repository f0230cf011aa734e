// Stand-in for OneSignal's obfuscated set-up class Kt (the push service is not rebuilt): it keeps the
// context and the log levels else_/case_ the app sets; the app id and the three flags are taken and
// dropped, as nothing reads them; it sends nothing.
package com.onesignal;

import android.content.Context;

public final class Kt {
    public static int else_;
    public static int case_;
    public static Context context;

    private Kt() {
    }

    public static void default_(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void c(String id) {
    }

    public static void h(boolean on) {
    }

    public static void volatile_(boolean on) {
    }

    public static void e(boolean on) {
    }
}
