/*
 * A Handler bound to a given Looper, optionally with a Callback, adding nothing beyond the two
 * constructors.
 */
package app.signin;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public CallbackHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
