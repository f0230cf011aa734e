package util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * The ad-id side of the device facts DeviceInfo collects: the user's limit-ad-tracking choice and
 * whether the Play Store app is on the device.
 */
public final class AdIdUtils {
    private AdIdUtils() {
    }

    /**
     * Whether the user limits ad tracking, read from the advertising id service (a blocking call);
     * false when the service can't be reached or is called on the main thread.
     */
    public static boolean isLimitedAdTracking(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return info != null && info.isLimitAdTrackingEnabled();
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the Play Store package is installed. */
    public static boolean isPlayStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
