/*
 * Handles message 1 on the current thread's looper, or on the main looper when the thread has
 * none. It asks the callbacks object for a status and, for statuses 1, 2, 3 or 9, shows an error
 * built from an intent for that status.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

import app.signin.CallbackHandler;

@SuppressLint("HandlerLeak")
public final class StatusHandler extends CallbackHandler {
    public final Context appContext;
    public final ConnectionCallbacks checker;

    public StatusHandler(ConnectionCallbacks checker, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.checker = checker;
        // Holding the application context keeps the handler from retaining the shorter-lived
        // context it was given.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        // Messages with any other code are ignored.
        if (message.what != 1) {
            return;
        }
        int status = checker.checkAvailability(appContext);
        checker.getClass();
        AtomicBoolean enabled = Flags.enabled;
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            checker.showError(appContext,
                    status,
                    checker.buildErrorIntent(appContext, status, "", 0));
        }
    }
}
