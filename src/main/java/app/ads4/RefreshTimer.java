/*
 * Keeps at most one pending refresh on a scheduled executor and lets it be paused and resumed
 * without losing the time left. scheduledAt is the clock time the pending task is due. nextDelay
 * is the number of milliseconds left while paused, with -1 meaning none. Every method synchronizes
 * on the instance, which guards these fields.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class RefreshTimer extends BaseTask2 {
    public final util.Clock clock;
    @Nullable
    @GuardedBy("this")
    public ScheduledFuture pendingTask;
    @GuardedBy("this")
    public boolean paused = false;
    public final ScheduledExecutorService scheduler;
    @GuardedBy("this")
    public long scheduledAt = -1;
    @GuardedBy("this")
    public long nextDelay = -1;

    public RefreshTimer(ScheduledExecutorService scheduledExecutorService, util.Clock timeSource) {
        super(Collections.emptySet());
        this.scheduler = scheduledExecutorService;
        this.clock = timeSource;
    }

    /**
     * Any unfinished task is cancelled first, so this timer never has two refreshes pending.
     */
    public final synchronized void scheduleAfter(long j) {
        ScheduledFuture<?> scheduledFuture = this.pendingTask;
        if (scheduledFuture != null && !scheduledFuture.isDone()) {
            this.pendingTask.cancel(true);
        }
        this.scheduledAt = this.clock.elapsedRealtime() + j;
        this.pendingTask = this.scheduler.schedule(new RefreshTask(this), j, TimeUnit.MILLISECONDS);
    }

    /**
     * Takes seconds; zero or negative requests are ignored.
     */
    public final synchronized void requestRefresh(int i) {
        if (i <= 0) {
            return;
        }
        long millis = TimeUnit.SECONDS.toMillis((long) i);
        if (this.paused) {
            long j = this.nextDelay;
            // While paused, a shorter request lowers the kept delay, but it cannot create one when
            // none was kept. For example, a kept 30000 with a 10 s request becomes 10000, and a
            // kept -1 stays -1.
            this.nextDelay = (j <= 0 || millis >= j) ? j : millis;
            return;
        }
        long elapsedRealtime = this.clock.elapsedRealtime();
        long j2 = this.scheduledAt;
        // A pending deadline that comes no later than the new request wins. With 20 s left, a 30 s
        // request is dropped, while a 10 s request reschedules. A deadline already in the past
        // always reschedules.
        if (elapsedRealtime <= j2 && j2 - this.clock.elapsedRealtime() <= millis) {
            return;
        }
        scheduleAfter(millis);
    }

    /** Stops the pending refresh and keeps the time it still had to run; requestRefresh only shortens that while paused. */
    public final synchronized void pause() {
        if (this.paused) {
            return;
        }
        ScheduledFuture<?> scheduledFuture = this.pendingTask;
        if (scheduledFuture == null || scheduledFuture.isDone()) {
            // With nothing pending, resume will have nothing to schedule.
            this.nextDelay = -1;
        } else {
            scheduledFuture.cancel(true);
            // Keeps the time still left. For example, a refresh due at 5000 that is paused at 3500
            // leaves 1500 ms.
            this.nextDelay = this.scheduledAt - this.clock.elapsedRealtime();
        }
        this.paused = true;
    }

    /** Schedules the refresh kept by pause() again, with the time it still had. */
    public final synchronized void resume() {
        if (!this.paused) {
            return;
        }
        this.paused = false;
        // A kept delay of zero or below, including -1, schedules nothing.
        if (this.nextDelay > 0) {
            scheduleAfter(this.nextDelay);
        }
        this.nextDelay = -1;
    }
}
