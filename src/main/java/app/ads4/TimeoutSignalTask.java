package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutSignalTask implements Loader {
    public final AdSessionHost config;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;

    public TimeoutSignalTask(AdSessionHost config, ScheduledExecutorService scheduler, Scheduler executor) {
        this.config = config;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    /**
     * Runs the task on executor and maps its result with StringMapper. SIGNAL_TIMEOUT_MS is read
     * on each call, not cached. Any Exception, a timeout included, is reported by AttestationErrorHandler,
     * which runs inline and gives null.
     */
    @Override
    public final ListenableFuture load() {
        ListenableFuture transformed = Futures.catchingFuture(ForwardingFutureBase.wrap(Futures.submitTask(new ForwardingTask(this, 3), this.executor)), StringMapper.INSTANCE, this.executor);
        LongFlagValue longFlagValue = Flags2.SIGNAL_TIMEOUT_MS;
        return Futures.catchingOfType(ForwardingFutureBase.wrap(Futures.withTimeout(transformed, (Long) zzba.zzc().getFlagValue(longFlagValue), TimeUnit.MILLISECONDS, this.scheduler)), Exception.class, new AttestationErrorHandler(this), Executors2.DIRECT);
    }

    @Override
    public final int getType() {
        return 44;
    }
}
