/*
 * Reads this app's package name and version code, starts a GassConnector with them and waits for
 * its result, falling back to a default result.
 */
package app.ads4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class PackageVersionCallable implements Callable {
    public final ModuleLoader loader;

    public PackageVersionCallable(ModuleLoader moduleLoader) {
        this.loader = moduleLoader;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        Context context = this.loader.context;
        // A NameNotFoundException from the package manager propagates to whoever calls call.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        String packageName = context.getPackageName();
        String num = Integer.toString(packageInfo.versionCode);
        GassConnector gassConnector = new GassConnector(context, packageName, num);
        Checks checks = null;
        try {
            // Waits at most 5000 ms; a timeout or an interrupt leaves checks null, which selects
            // the default result.
            checks = (Checks) gassConnector.resultQueue.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignored) {
        }
        return checks == null ? GassConnector.buildDefaultResult() : checks;
    }
}
