package app.ads4;

import android.content.Context;

/** The context the ad code runs its package-manager lookups on. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The application's context where the given context has one, else the given context itself. */
    public static Context getContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
