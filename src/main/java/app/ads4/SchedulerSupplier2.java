/*
 * Supplies a ResultCallback2 chosen by a runtime flag. When Flags2.schedulerFlag reads true, it
 * returns the primary callback wrapped in a ScheduledResultCallback with the executor's
 * ScheduledExecutorService; otherwise it returns the fallback callback. Both suppliers are
 * memoized, but get reads only the one chosen.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerSupplier2 implements ObjectSupplier {

    @Override
    public final Object get() {
        ResultCallback2 onScheduleCallback;
        RuleFactory primaryLazy = RuleFactory.memoize(this.primary);
        RuleFactory fallbackLazy = RuleFactory.memoize(this.fallback);
        // The executor is fetched on every call, even when the fallback path ignores it.
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executor.get();
        BooleanFlag flag = Flags2.schedulerFlag;

        // The flag is read on each get, so a changed flag value takes effect on the next call.
        if ((Boolean) zzba.zzc().getFlagValue(flag)) {
            onScheduleCallback = new ScheduledResultCallback((ResultCallback2) primaryLazy.get(), scheduledExecutorService);
        } else {
            onScheduleCallback = (ResultCallback2) fallbackLazy.get();
        }
        Preconditions2.requireNonNull(onScheduleCallback);
        return onScheduleCallback;
    }

    public final Supplier2 primary;

    public final Supplier2 fallback;

    public final Supplier2 executor;

    public SchedulerSupplier2(Supplier2 primary, Supplier2 fallback, Supplier2 executor) {
        this.primary = primary;
        this.fallback = fallback;
        this.executor = executor;
    }

}
