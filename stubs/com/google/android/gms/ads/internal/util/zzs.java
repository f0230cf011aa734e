/*
 * Stand-in for Google Mobile Ads' internal utilities (play-services-ads, not served): the main-thread
 * handler the ad code posts to, the user agent its requests send, the permission check, whether the
 * app is in the background, whether the status bar is hidden, the dialog builder the ad code's dialogs start from and the offline work
 * scheduler (none here).
 */
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;

public final class zzs {
    /** Posts to the main thread. */
    public static final Handler zza = new Handler(Looper.getMainLooper());

    /** A request value handed on to the next request: the stand-in keeps it as it is. */
    public static Object zza(Object value) {
        return value;
    }

    /** Whether this app holds the given permission. */
    public static boolean zzx(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether requests for this ad unit or service address are forced to stay local (then they fail
     * at once). The stand-in is given no such list, so none is.
     */
    public static boolean zzy(String name) {
        return false;
    }

    /**
     * Whether this app is in the background, i.e. its process is not the foreground one
     * (InterstitialShower refuses to show then).
     */
    public static boolean zzC(Context context) {
        android.app.ActivityManager.RunningAppProcessInfo info = new android.app.ActivityManager.RunningAppProcessInfo();
        android.app.ActivityManager.getMyMemoryState(info);
        return info.importance != android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /**
     * Whether the status bar is hidden for the given context: an Activity whose window is full
     * screen (the overlay launchers hand it on to the overlay's settings).
     */
    public static boolean zzE(Context context) {
        if (!(context instanceof android.app.Activity)) {
            return false;
        }
        android.view.Window window = ((android.app.Activity) context).getWindow();
        return window != null
                && (window.getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** A dialog builder on the given activity (OfflineDialogClickListener's dialog). */
    public static android.app.AlertDialog.Builder zzG(Context context) {
        return new android.app.AlertDialog.Builder(context);
    }

    /** The device's web view user agent with the given SDK version appended. */
    public String zzc(Context context, String version) {
        return WebSettings.getDefaultUserAgent(context) + " (Mobile; " + version + ")";
    }

    /**
     * The offline work scheduler of the ads service. That service (WorkManager-backed in the real
     * library) is not rebuilt, so there is none: callers keep their pings buffered.
     */
    public static zzbr zzw(Context context) {
        return null;
    }

    /**
     * A check the ad SDK makes on the app's context for its app-info signal (AppInfoCallable).
     * What it checks is the SDK's own and is not rebuilt: false.
     */
    public static boolean zzA(Context context) {
        return false;
    }

    /**
     * A device check the ad SDK makes for its app-info signal (AppInfoCallable). What it checks is
     * the SDK's own and is not rebuilt: false.
     */
    public static boolean zzB() {
        return false;
    }
}
