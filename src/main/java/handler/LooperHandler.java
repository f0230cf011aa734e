/*
 * Android Handler bound to a Looper supplied by the caller, with no added behavior.
 */
package handler;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
