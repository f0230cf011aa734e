/*
 * Writes the app's package name into a Bundle, plus its version code and version name when package
 * info is present. The class is also its own Loader: load returns an already completed future
 * holding this instance, and getType reports 29.
 */
package app.ads4;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class PackageVersionBundler implements Loader, ObjectSink {
    public final android.content.pm.ApplicationInfo applicationInfo;
    public final android.content.pm.PackageInfo packageInfo;

    public PackageVersionBundler(android.content.pm.ApplicationInfo applicationInfo, @Nullable android.content.pm.PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        Integer valueOf = null;
        String str = this.applicationInfo.packageName;
        android.content.pm.PackageInfo packageInfo = this.packageInfo;
        // A null packageInfo skips both version entries and leaves only the package name.
        if (packageInfo != null) {
            valueOf = Integer.valueOf(packageInfo.versionCode);
        }
        bundle.putString("", str);
        if (valueOf != null) {
            bundle.putInt("", valueOf.intValue());
        }
        android.content.pm.PackageInfo packageInfo2 = this.packageInfo;
        String str2 = packageInfo2 == null ? null : packageInfo2.versionName;
        // A present packageInfo with a null versionName still adds the version code but not the
        // name.
        if (str2 != null) {
            bundle.putString("", str2);
        }
    }

    @Override
    public final int getType() {
        return 29;
    }

    @Override
    public final ListenableFuture load() {
        return Futures.immediateValueFuture(this);
    }
}
