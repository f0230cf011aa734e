package wrapper;

import android.content.Context;

/**
 * Gives the holder of a context, kept once for the application context it belongs to.
 */
public final class Wrappers {
    public static ContextHolder holder;

    private Wrappers() {}

    public static synchronized ContextHolder forContext(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (holder == null || holder.context != app) {
            holder = new ContextHolder(app);
        }
        return holder;
    }
}
