/*
 * Posts ad load results to listeners, starting with the broadcaster added in the constructor. Once
 * an ad loads, it cancels the timeout that startTimeout scheduled. Failures and closes are posted
 * unconditionally, while a load is ignored once destroyed is set.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledAdTimeout extends BaseTask2 implements AdLoadCallback2 {
    public boolean destroyed = false;
    public ScheduledFuture timeoutTask;
    public final ScheduledExecutorService scheduler;

    public ScheduledAdTimeout(AdEventBroadcaster broadcaster, Set set, Scheduler executor, ScheduledExecutorService scheduledExecutorService) {
        super(set);
        this.scheduler = scheduledExecutorService;
        addListener(new AdPair(broadcaster, executor));
    }

    @Override
    public final void onAdLoaded(WrappedException3 payload) {
        if (this.destroyed) {
            return;
        }
        ScheduledFuture<?> scheduledFuture = this.timeoutTask;
        if (scheduledFuture != null) {
            // Cancelling with interruption keeps the timeout from firing after a successful load.
            // If startTimeout was never called, there is nothing to cancel.
            scheduledFuture.cancel(true);
        }
        post(new ExceptionEventAction(payload, 3));
    }

    @Override
    public final void onAdFailed(zze error) {
        post(new ErrorEventAction(1, error));
    }

    @Override
    public final void onAdClosed() {
        post(EventActions.CLOSED);
    }

    public final void startTimeout() {
        // The delay comes from the load-timeout flag and is read in milliseconds.
        int intValue = (Integer) zzba.zzc().getFlagValue(AdsUtil.LOAD_TIMEOUT_MS);
        this.timeoutTask = this.scheduler.schedule(new DelayedTasks.Timeout(this, 5), (long) intValue, TimeUnit.MILLISECONDS);
    }
}
