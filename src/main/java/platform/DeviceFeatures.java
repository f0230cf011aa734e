package platform;

import android.content.Context;
import android.content.pm.PackageManager;

/** What kind of device this is, from the system features its package manager declares. */
public final class DeviceFeatures {
    private DeviceFeatures() {
    }

    public static boolean isWearable(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager != null && packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH);
    }
}
