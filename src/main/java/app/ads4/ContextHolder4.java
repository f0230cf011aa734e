/*
 * Keeps one Android Context in a final field set at construction.
 */
package app.ads4;

import android.content.Context;

public final class ContextHolder4 {
    public final Context context;

    public ContextHolder4(Context context) {
        this.context = context;
    }
}
