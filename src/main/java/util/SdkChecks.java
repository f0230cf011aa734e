/*
 * Static predicates that compare the running SDK_INT with Oreo (API 26) and R (API 30). The
 * annotations let lint treat these calls as API-level guards.
 */
package util;

import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;

/**
 * Проверки версии SDK
 */
public final class SdkChecks {

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    public static boolean isROrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
