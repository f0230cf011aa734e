package app.measurement;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's identity as the measurement sees it: its package name, and the package that the
 * package manager resolves for it (load() looks it up once).
 */
public final class ConnectionState extends BaseTracker {
    public String packageName;
    public String resolvedPackage;
    public boolean loaded;

    public ConnectionState(MeasurementController controller) {
        super(controller);
    }

    @Override
    public final boolean shouldSkipInit() {
        this.packageName = this.controller.appContext.getPackageName();
        return false;
    }

    public final String getPackageName() {
        checkInitialized();
        return this.packageName;
    }

    public final void load() {
        if (this.loaded) {
            return;
        }
        this.loaded = true;
        try {
            PackageManager packageManager = this.controller.appContext.getPackageManager();
            PackageInfo info = packageManager == null ? null : packageManager.getPackageInfo(this.controller.appContext.getPackageName(), 0);
            this.resolvedPackage = info == null ? null : info.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            this.controller.getLogger().warnLogger.logWithArg(this.controller.appContext.getPackageName(), "Package name not found");
        }
    }
}
