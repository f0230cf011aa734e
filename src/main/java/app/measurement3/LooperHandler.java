/*
 * Plain Handler bound to the given Looper, adding no message handling of its own.
 */
package app.measurement3;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
