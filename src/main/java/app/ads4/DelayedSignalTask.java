/*
 * Loader that yields a signal future. It resolves to null at once when skipped by flag or
 * disabled. Otherwise it runs ImmediateSignalStep on the task executor, bounded by a timeout
 * scheduled on a separate executor, and any exception is turned into SignalFallback's result.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedSignalTask implements Loader {

    public final boolean enabled;
    public final boolean skipIfDisabled;
    public final AdSessionHost signalSource;
    public final ExecutorWithFuture scheduler;

    @Override
    public final int getType() {
        return 50;
    }

    @Override
    public final ListenableFuture load() {
        // The skip flag alone is not enough; skipIfDisabled must also be true. This check runs
        // before the enabled check.
        if (((Boolean) zzba.zzc().getFlagValue(AdsUtil.delayedSignalSkip)).booleanValue() && this.skipIfDisabled) {
            return Futures.immediateValueFuture(null);
        }
        if (!this.enabled) {
            return Futures.immediateValueFuture(null);
        }
        ExecutorWithFuture taskExecutor = this.scheduler;
        // The timeout is TimeoutFlags.signalTimeout in milliseconds, scheduled on executor. An
        // Exception failure from the chain is handed to SignalFallback on scheduler instead of
        // failing the returned future.
        return Futures.catchingOfType(Futures.withTimeout(Futures.catchingFuture(Futures.immediateValueFuture(null), ImmediateSignalStep.INSTANCE, taskExecutor), ((Long) TimeoutFlags.signalTimeout.value()).longValue(), TimeUnit.MILLISECONDS, this.executor), Exception.class, new SignalFallback(this, 0), taskExecutor);
    }

    public final ScheduledExecutorService executor;

    public DelayedSignalTask(AdSessionHost loader, boolean loggingEnabled, boolean callFirstInWrapper, Scheduler scheduledExecutorService, ScheduledExecutorService executor) {
        this.signalSource = loader;
        this.enabled = loggingEnabled;
        this.skipIfDisabled = callFirstInWrapper;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
    }
}
