package app.measurement;

public final class PlayStoreVersionChecker {
    public final MeasurementController container;

    public PlayStoreVersionChecker(AppServices appServices) {
        this.container = appServices.controller;
    }

    /**
     * Returns false instead of throwing when no package helper is available or the lookup fails,
     * so an unknown Play Store version counts as unsupported.
     */
    public final boolean isPlayStoreVersionSupported() {
        try {
            PackageHelper.AppOpsHolder packageManager = PackageHelper.AppOpsFactory.create(this.container.context);
            if (packageManager == null) {
                this.container.getLogger().sink.warn("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            return packageManager.getPackageInfo(128, "com.android.vending").versionCode >= 80837300;
        } catch (Exception e) {
            this.container.getLogger().sink.error(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }
}
