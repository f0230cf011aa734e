/*
 * Base class for delayed work posted to a main-looper handler: subclasses implement execute, and
 * schedule posts the one ScheduledRunnable built from this scheduler and the host. All instances
 * share one handler, created lazily under a class lock. lastRunTime holds the wall-clock millis at
 * which the current post was made and drops to 0 on cancel.
 */
package app.measurement;

import android.os.Handler;

import app.connection2.Preconditions;
import ipc.binder.CallbackHandler;

public abstract class HandlerScheduler {
    public static volatile CallbackHandler handler;
    public volatile long lastRunTime;
    public final ScheduledRunnable scheduledTask;
    public final ServiceHost runtime;

    public HandlerScheduler(ServiceHost serviceHost) {
        Preconditions.checkNotNullReference(serviceHost);
        this.runtime = serviceHost;
        this.scheduledTask = new ScheduledRunnable(0, this, serviceHost);
    }

    public final void schedule(long delayMillis) {
        // Cancelling first leaves at most one pending post of this task; a negative delay
        // therefore only cancels.
        cancel();
        if (delayMillis >= 0) {
            this.lastRunTime = this.runtime.getClock().wallClockMillis();
            if (!getHandler().postDelayed(this.scheduledTask, delayMillis)) {
                this.runtime.getLogger().errorLogger.logWithArg(delayMillis, "Failed to schedule delayed post. time");
            }
        }
    }

    public abstract void execute();

    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        // Double-checked locking on the volatile static field, so concurrent first calls create
        // only one handler.
        synchronized (HandlerScheduler.class) {
            if (handler == null) {
                handler = new CallbackHandler(this.runtime.getContext().getMainLooper());
            }
        }
        return handler;
    }

    public final void cancel() {
        this.lastRunTime = 0;
        getHandler().removeCallbacks(this.scheduledTask);
    }
}
