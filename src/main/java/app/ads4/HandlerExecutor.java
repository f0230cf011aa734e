/*
 * Adapts an Android Handler to Executor: each execute call posts the runnable to the handler's
 * queue, so it runs on that handler's thread.
 */
package app.ads4;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
