/*
 * Declares delayed scheduling, with a default that queues tasks on one shared timer thread and
 * returns a Disposable that cancels the pending task.
 */
package app.dispatch;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.scope.Scope2;

/**
 * Runs a task after a delay.
 */
public interface Scheduler {
    Disposable scheduleDelayed(long timeMillis, Runnable runnable, Scope2 scope);

    /** The default: one shared background timer thread. */
    final class DefaultImpls {
        static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "scheduler-timer");
            thread.setDaemon(true);
            return thread;
        });

        private DefaultImpls() {}

        public static Disposable scheduleDelayed(long timeMillis, Runnable runnable, Scope2 scope) {
            // Negative delays are clamped to 0, so such a task runs as soon as the timer thread is
            // free; cancel(false) does not interrupt a task that is already running.
            final ScheduledFuture<?> future = TIMER.schedule(runnable, Math.max(0, timeMillis), TimeUnit.MILLISECONDS);
            return () -> future.cancel(false);
        }
    }
}
