/*
 * Builds one of two objects, chosen by kind. Kind 0 puts a Callback from source and an Executor
 * from packageSource in an AdPair. Any other kind puts ApplicationInfo and PackageInfo into a
 * PackageVersionBundler.
 */
package app.ads4;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.concurrent.Executor;

public final class PackageInfoFactory implements  ObjectSupplier {
    public final Supplier2 packageSource;
    public final Supplier2 source;
    public final int kind;

    public PackageInfoFactory(Supplier2 source, Supplier2 packageSource, int kind) {
        this.kind = kind;
        this.source = source;
        this.packageSource = packageSource;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Callback callback = (Callback) source.get();
                Executor executor = (Executor) packageSource.get();
                return new AdPair(callback, executor);
            default:
                // source is cast to AppInfoProvider and read directly, so for any kind other than
                // 0 it must be that type or the cast throws ClassCastException.
                ApplicationInfo applicationInfo = ((AppInfoProvider) source).get();
                PackageInfo packageInfo = (PackageInfo) packageSource.get();
                return new PackageVersionBundler(applicationInfo, packageInfo);
        }
    }
}
