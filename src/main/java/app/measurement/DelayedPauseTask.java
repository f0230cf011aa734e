package app.measurement;

import android.os.Looper;

/**
 * The pause that ActivityPauseTask posts 2000 ms after an activity pauses, unless a resume removes
 * it first: it marks the app backgrounded, the mark ActivityResumedRunnable reads (to start a new
 * session window) and clears, and keeps its wall-clock time as the last pause, from which the
 * session times out. Posted on the main looper, it moves itself to the worker first, as
 * ScheduledRunnable does. Nothing uses the pause's elapsed time.
 */
public final class DelayedPauseTask implements Runnable {
    public final JobHelper scheduler;
    public final long scheduledAt;
    public final long pausedAt;

    public DelayedPauseTask(JobHelper scheduler, long scheduledAt, long pausedAt) {
        this.scheduler = scheduler;
        this.scheduledAt = scheduledAt;
        this.pausedAt = pausedAt;
    }

    @Override
    public final void run() {
        MeasurementController controller = this.scheduler.mainHelper.controller;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.getExecutor().execute(this);
            return;
        }
        controller.getExecutor().checkOnWorkerThread();
        controller.getEventComponent().appBackgrounded.setValue(true);
        // The session times out counting from this pause (PreferencesStore.isSessionTimedOut).
        controller.getEventComponent().lastPauseTime.set(this.scheduledAt);
    }
}
