/*
 * Handler subclass bound to a given Looper, optionally with a ServiceConnectionHandler as the
 * callback that sees each message first.
 */
package ipc.binder;

import android.os.Handler;
import android.os.Looper;

import app.connection2.ServiceConnectionHandler;

public class CallbackHandler extends Handler {

    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public CallbackHandler(Looper looper, ServiceConnectionHandler ServiceConnectionHandler) {
        super(looper, ServiceConnectionHandler);
    }
}
