package app.ads4;

import android.content.Context;

/**
 * Provides the bundle read from the app's preferences on the shared scheduler. (Moved out of
 * ComponentFactory2, where it was kind 4; the first supplier is not read.)
 */
public final class PrefsBundleProvider implements ObjectSupplier {
    public final Supplier2 primary;
    public final Supplier2 secondary;

    public PrefsBundleProvider(Supplier2 primary, Supplier2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        Scheduler scheduler3 = Executors2.SCHEDULER;
        Checks.checkNotNull(scheduler3);
        Context context3 = ((ContextHolder2) secondary).getContext();
        return new BundleFromPrefs(context3, scheduler3);
    }
}
