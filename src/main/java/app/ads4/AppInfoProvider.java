package app.ads4;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Returns the ApplicationInfo of the Context from the wrapped supplier, fetching it again on each
 * get.
 */
public final class AppInfoProvider implements ObjectSupplier {
    public final Supplier2 contextSource;

    public AppInfoProvider(Supplier2 contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public final ApplicationInfo get() {
        // The supplier must yield a Context, or the cast throws ClassCastException.
        ApplicationInfo applicationInfo = ((Context) this.contextSource.get()).getApplicationInfo();
        Checks.checkNotNull(applicationInfo);
        return applicationInfo;
    }
}
