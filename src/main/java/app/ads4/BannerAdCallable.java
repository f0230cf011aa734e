/*
 * Computes, when run, whether the requesting view or activity is hardware accelerated and wraps
 * the answer in a HardwareAccelBundler. The banner check is gated by its own flag, reads the
 * container view directly and returns at once. Otherwise the native check, under a second flag,
 * looks at the activity's window and then at its declared activity info. If neither check applies
 * or the lookup fails, the bundler receives null, meaning the state is unknown.
 */
package app.ads4;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.Window;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Callable;

public final class BannerAdCallable implements  Callable {
    public final app.ads4.ViewTaskFactory request;

    public BannerAdCallable(app.ads4.ViewTaskFactory request)
    {
        super();
        this.request = request;
    }

    @Override
    public final Object call()
    {
        app.ads4.ViewTaskFactory request1 = this.request;
        app.ads4.BooleanFlag adsFlag = app.ads4.AdsUtil.HARDWARE_ACCEL_BANNER;
        if ((Boolean) zzba.zzc().getFlagValue(adsFlag) && request1.container != null && request1.views.contains("banner")) {
            Boolean accelerated = request1.container.isHardwareAccelerated();
            return new app.ads4.HardwareAccelBundler(accelerated);
        }
        adsFlag = app.ads4.AdsUtil.HARDWARE_ACCEL_NATIVE;
        Boolean hardwareAccelerated = null;
        if ((Boolean) zzba.zzc().getFlagValue(adsFlag) && request1.views.contains("native")
            && (request1.context instanceof Activity)
        ) {
            Activity activity = (Activity) request1.context;
            Window window = activity.getWindow();
            // A set bit in the window's flags settles the answer. Otherwise the activity's
            // declared info is read, and that lookup can throw if the component is not found.
            if (window != null && (window.getAttributes().flags & 16777216) != 0) {
                hardwareAccelerated = Boolean.TRUE;
            } else {
                try {
                    hardwareAccelerated = (activity.getPackageManager().getActivityInfo(activity
                            .getComponentName(), 0).flags & 512) != 0;
                } catch (final PackageManager.NameNotFoundException e) {
                    // the state stays unknown
                }
            }
        }
        return new app.ads4.HardwareAccelBundler(hardwareAccelerated);
    }
}
