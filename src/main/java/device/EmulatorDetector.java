/*
 * Gives three separate emulator checks: one on build property strings, static and needing no
 * context, one on emulator device files and hardware names, and one on the phone network operator
 * name. Each returns true on its first match.
 */
package device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.File;

/**
 * Tells an emulator from a device by its build values, its files and its phone network, for
 * AdApplication's Emulator_Storage pref.
 */
public final class EmulatorDetector {
    public final Context context;

    public EmulatorDetector(Context context) {
        this.context = context;
    }

    public static boolean looksLikeEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion") || Build.PRODUCT.contains("sdk_gphone")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    public boolean hasEmulatorTraits() {
        // Any one of these paths existing is enough; when none exists, the hardware name alone
        // decides.
        for (String path : new String[]{"/dev/qemu_pipe", "/dev/socket/qemud", "/system/lib/libc_malloc_debug_qemu.so", "/system/bin/qemu-props"}) {
            if (new File(path).exists()) return true;
        }
        return Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public boolean hasEmulatorSigns() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A device with no telephony service yields null here and counts as no sign.
        return tm != null && "Android".equals(tm.getNetworkOperatorName());
    }
}
