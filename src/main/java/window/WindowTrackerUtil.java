/*
 * Gives static access to the shared WindowInfoTracker held by its Companion. getTracker obtains it
 * for a Context, creating it on first use, while resetTracker and overrideDecorator act on that
 * same shared state and so change what later getTracker calls return.
 */
package window;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

/**
 * Simple utility class for using {@link WindowInfoTracker}.
 */
public final class WindowTrackerUtil {
    static {
        // Reading the Companion here makes WindowInfoTracker initialize as soon as this class
        // does.
        WindowInfoTracker.Companion companion = WindowInfoTracker.Companion;
    }

    public static WindowInfoTracker getTracker(Context context) {
        return WindowInfoTracker.Companion.getOrCreate(context);
    }

    /** Resets the WindowInfoTracker.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void resetTracker() {
        WindowInfoTracker.Companion.reset();
    }

    /** Overrides the decorator for WindowInfoTracker.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void overrideDecorator(WindowInfoTrackerDecorator decorator) {
        WindowInfoTracker.Companion.overrideDecorator(decorator);
    }
}
