/*
 * FLAG_IMMUTABLE on API 23 and later; below that it is 0, so OR-ing it changes nothing.
 */
package ipc.binder;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {

    public static final int IMMUTABLE_FLAG;

    static
    {
        if (Build.VERSION.SDK_INT >= 23) {
            IMMUTABLE_FLAG = PendingIntent.FLAG_IMMUTABLE;
        } else {
            IMMUTABLE_FLAG = 0;
        }
    }
}
