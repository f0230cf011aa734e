/*
 * Pauses and resumes one scheduled task as onToggled is called with false or true. The constructor
 * registers the instance with the listener set returned by zzt.zzb(). A pause cancels a pending
 * future and saves how much of its delay was left, and a resume schedules pendingTask again for
 * that remainder. All state is read and written under the instance's lock. targetTime and
 * pendingTask are never assigned in this class beyond their initial values.
 */
package app.ads4;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class DelayedRefreshScheduler implements BooleanCallback2 {
    public final ScheduledExecutorService executor;
    public final util.Clock clock;
    @GuardedBy("this")
    public long targetTime = -1;
    @GuardedBy("this")
    public long remainingDelay = -1;
    @GuardedBy("this")
    public Runnable pendingTask = null;
    @GuardedBy("this")
    public boolean paused = false;
    @Nullable
    @GuardedBy("this")
    public ScheduledFuture scheduledFuture;

    public DelayedRefreshScheduler(ScheduledExecutorService scheduledExecutorService, util.Clock clock) {
        this.executor = scheduledExecutorService;
        this.clock = clock;
        zzt.zzb().addListener(this);
    }

    @Override
    public final void onToggled(boolean z) {
        // On resume, reschedule the cancelled task with the delay that was left when it was paused.
        if (z) {
            synchronized (this) {
                if (this.paused) {
                    // Only a positive remainder whose future was cancelled is rescheduled. For
                    // example, a target 5000 ms away on the clock, paused at 3000 ms, leaves 2000
                    // ms, and the resume schedules pendingTask 2000 ms out.
                    if (this.remainingDelay > 0) {
                        ScheduledFuture scheduledFuture = this.scheduledFuture;
                        if (scheduledFuture != null) {
                            if (scheduledFuture.isCancelled()) {
                                this.scheduledFuture = this.executor.schedule(this.pendingTask, this.remainingDelay, TimeUnit.MILLISECONDS);
                            }
                        }
                    }
                    // The flag clears even when nothing was rescheduled, so the next pause is
                    // honoured.
                    this.paused = false;
                }
            }
            return;
        }
        synchronized (this) {
            // A repeated pause is ignored so the saved remainder is not overwritten.
            if (!this.paused) {
                ScheduledFuture scheduledFuture2 = this.scheduledFuture;
                // An absent or finished future has nothing to resume, and -1 makes the later
                // resume skip rescheduling.
                if (scheduledFuture2 == null || scheduledFuture2.isDone()) {
                    this.remainingDelay = -1;
                } else {
                    // cancel(true) also interrupts the task if it is already running.
                    this.scheduledFuture.cancel(true);
                    this.remainingDelay = this.targetTime - this.clock.elapsedRealtime();
                }
                this.paused = true;
            }
        }
    }
}
