/*
 * Collects app and device facts for one SignalTask4 when called and packs them into an
 * AppInfoSignal. It reads an app-ops enabled flag, two zzs checks, the settings name, the app's
 * target SDK and the remote and local versions of the same dynamite module, in the order the
 * AppInfoSignal constructor takes them.
 */
package app.ads4;

import android.content.pm.ApplicationInfo;

import app.wrappers.AppOpsFactory;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.concurrent.Callable;

public final class AppInfoCallable implements Callable {
    public final SignalTask4 input;

    @Override
    public final Object call() {
        SignalTask4 task = this.input;
        boolean enabled = AppOpsFactory.create(task.context).isEnabled();
        zzt.zzp();
        boolean contextCheck = zzs.zzA(task.context);
        String str = task.settings.name;
        zzt.zzp();
        boolean deviceCheck = zzs.zzB();
        zzt.zzp();
        ApplicationInfo applicationInfo = task.context.getApplicationInfo();
        // A null ApplicationInfo reports target SDK 0 rather than failing.
        int targetSdk = applicationInfo == null ? 0 : applicationInfo.targetSdkVersion;
        int remoteDynamiteVersion = DynamiteModule.getRemoteVersion(task.context, "com.google.android.gms.ads.dynamite");
        int localDynamiteVersion = DynamiteModule.getLocalVersion(task.context, "com.google.android.gms.ads.dynamite");
        return new AppInfoSignal(enabled, contextCheck, str, deviceCheck, targetSdk, remoteDynamiteVersion, localDynamiteVersion);
    }

    public AppInfoCallable(SignalTask4 input) {
        this.input = input;
    }
}
