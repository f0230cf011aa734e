/*
 * When DelayedPoster.handler is set, posts DelayedPoster.task at once and
 * DelayedPoster.delayedTask 200 ms later. Otherwise it does nothing.
 */
package app.ads4;

import android.os.Handler;

public final class HandlerPoster implements Runnable {

    @Override
    public final void run() {
        Handler handler = DelayedPoster.handler;
        if (handler != null) {
            handler.post(DelayedPoster.task);
            DelayedPoster.handler.postDelayed(DelayedPoster.delayedTask, 200L);
        }
    }
}
