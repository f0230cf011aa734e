package app.ads4;

import android.content.Context;

import java.util.HashSet;

/**
 * Provides a new ad view tracker for the context and the session's ad request. (Moved out of
 * ComponentFactory2, where it was kind 2.)
 */
public final class AdViewTrackerProvider implements ObjectSupplier {
    public final Supplier2 primary;
    public final Supplier2 secondary;

    public AdViewTrackerProvider(Supplier2 primary, Supplier2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        Context context = (Context) primary.get();
        AdRequestInfo requestInfo = ((SessionProvider) secondary).getSession();
        return new AdViewTracker(context, new HashSet(), requestInfo);
    }
}
