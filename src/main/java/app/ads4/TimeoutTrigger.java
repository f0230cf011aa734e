package app.ads4;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeoutException;

import javax.annotation.CheckForNull;

/**
 * Guava's TimeoutFuture.Fire: runs when the delegate finishes and when the timer goes off, and acts
 * once. If the delegate is done the TimeoutFuture follows it; else it fails with a
 * TimeoutException and the delegate is cancelled.
 */
public final class TimeoutTrigger implements Runnable {
    @CheckForNull
    public TimeoutFuture timeoutFuture;

    public TimeoutTrigger(TimeoutFuture timeoutFuture) {
        this.timeoutFuture = timeoutFuture;
    }

    @Override
    public final void run() {
        TimeoutFuture future = timeoutFuture;
        if (future == null) {
            return;
        }
        ListenableFuture delegate = future.inputFuture;
        if (delegate == null) {
            return;
        }
        timeoutFuture = null;
        if (delegate.isDone()) {
            future.setFuture(delegate);
            return;
        }
        try {
            ScheduledFuture timer = future.timeoutFuture;
            future.timeoutFuture = null;
            String message = "Timed out";
            if (timer != null) {
                long overDelay = Math.abs(timer.getDelay(java.util.concurrent.TimeUnit.MILLISECONDS));
                if (overDelay > 10) {
                    message += " (timeout delayed by " + overDelay + " ms after scheduled time)";
                }
            }
            future.setException(new TimeoutException(message + ": " + delegate));
        } finally {
            delegate.cancel(true);
        }
    }
}
