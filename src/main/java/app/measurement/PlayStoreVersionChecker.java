/*
 * Checks whether the installed com.android.vending package meets a fixed minimum versionCode for
 * the install referrer check. A missing PackageManager or any exception yields false, and the
 * failure is logged.
 */
package app.measurement;

public final class PlayStoreVersionChecker {
    public final MeasurementController container;

    public PlayStoreVersionChecker(AppServices appServices) {
        this.container = appServices.controller;
    }

    public final boolean isPlayStoreVersionSupported() {
        try {
            android.content.pm.PackageManager packageManager = this.container.appContext.getPackageManager();
            if (packageManager == null) {
                this.container.getLogger().warnLogger.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // getPackageInfo throws when the package is not installed, so the catch below also
            // covers that case and returns false.
            return packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
        } catch (Exception e) {
            this.container.getLogger().errorLogger.logWithArg(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }
}
