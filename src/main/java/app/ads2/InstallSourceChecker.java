/*
 * Reports whether this app's own installer is one of the two accepted package names. On API 30 and
 * above it asks the PackageManager through getInstallSourceInfo; on older releases it uses
 * getInstallerPackageName.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;

public final class InstallSourceChecker {
    public final Context context;
    public final ArrayList<String> allowedInstallers;

    public InstallSourceChecker(final Context context) {
        this.allowedInstallers = new ArrayList<String>(Arrays.asList(new String[] { "com.android.vending", "com.google.android.feedback" }));
        this.context = context;
    }

    public final boolean isInstalledFromStore() {
        // Stays false if any lookup throws, for example NameNotFoundException, or if no installer
        // is recorded.
        boolean result = false;
        try {
            String installer;
            if (Build.VERSION.SDK_INT >= 30) {
                PackageManager pm = context.getPackageManager();
                InstallSourceInfo installSourceInfo = pm.getInstallSourceInfo(context.getPackageName());
                installer = installSourceInfo.getInstallingPackageName();
            } else {
                PackageManager pm = context.getPackageManager();
                installer = pm.getInstallerPackageName(context.getPackageName());
            }
            // The match is exact and case-sensitive against the two names in allowedInstallers.
            if (installer != null) {
                result = allowedInstallers.contains(installer);
            }
        } catch (Exception e) {
            // An unknown installer counts as not from the store.
        }
        return result;
    }
}
