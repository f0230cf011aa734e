package app.wrappers;

import android.content.Context;
import android.os.Build;

/** The app's own package checks, for a context. */
public final class AppOpsFactory {
    public final Context context;

    public AppOpsFactory(Context context) {
        this.context = context;
    }

    public static AppOpsFactory create(Context context) {
        return new AppOpsFactory(context);
    }

    /** True when the app runs as an instant app. */
    public final boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 26 && this.context.getPackageManager().isInstantApp();
    }
}
