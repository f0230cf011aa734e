package app.measurement;

import android.os.Looper;

/**
 * What HandlerScheduler posts (kind 0): on the main looper it moves itself to the worker; there
 * it runs the scheduler's task unless cancel() has cleared the schedule meanwhile.
 */
public final class ScheduledRunnable implements Runnable {
    public final int kind;
    public final HandlerScheduler scheduler;
    public final ServiceHost host;

    public ScheduledRunnable(int kind, HandlerScheduler scheduler, ServiceHost host) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.host = host;
    }

    @Override
    public final void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.host.getExecutor().execute(this);
            return;
        }
        boolean scheduled = this.scheduler.lastRunTime != 0L;
        this.scheduler.lastRunTime = 0L;
        if (scheduled) {
            this.scheduler.execute();
        }
    }
}
