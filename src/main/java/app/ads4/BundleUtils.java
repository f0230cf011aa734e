/*
 * Static Bundle helpers that skip a write when the flag is false or the value is null, and fall
 * back to a new Bundle when none is stored.
 */
package app.ads4;

import android.os.Bundle;

public final class BundleUtils {
    public static Bundle getOrCreateBundle(Bundle bundle, String str) {
        Bundle bundle2 = bundle.getBundle(str);
        // The new Bundle is not put into the parent, so writes to it stay detached.
        return bundle2 == null ? new Bundle() : bundle2;
    }

    public static void putStringIfEnabled(Bundle bundle, String str, String str2, boolean enabled) {
        if (enabled) {
            bundle.putString(str, str2);
        }
    }

    public static void putStringIfNotNull(Bundle bundle, String str, String str2) {
        if (str2 != null) {
            bundle.putString(str, str2);
        }
    }
}
