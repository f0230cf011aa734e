/*
 * Executor that posts each runnable to the given CallbackHandler, so tasks run one at a time on
 * that handler's looper thread.
 */
package api.client.internal;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    public final Handler handler;

    public HandlerExecutor(app.signin.CallbackHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
