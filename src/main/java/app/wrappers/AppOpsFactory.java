package app.wrappers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The app's own package checks, for a context. It stands for three helpers of that name
 * (app.wrappers.AppOpsFactory, wrappers.AppOpsFactory, AppChecks.AppOpsFactory): this one holds the
 * members of all three.
 */
public final class AppOpsFactory {
    public final Context context;

    public AppOpsFactory(Context context) {
        this.context = context;
    }

    public static AppOpsFactory create(Context context) {
        return new AppOpsFactory(context);
    }

    public static AppOpsFactory forContext(Context context) {
        return create(context);
    }

    /** The package manager's info on packageName; a missing package throws NameNotFoundException. */
    public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /** True when the app runs as an instant app. */
    public final boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 26 && this.context.getPackageManager().isInstantApp();
    }
}
