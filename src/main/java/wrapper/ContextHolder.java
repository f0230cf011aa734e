package wrapper;

import android.content.Context;

/**
 * Holds the context whose system services the checks use.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
