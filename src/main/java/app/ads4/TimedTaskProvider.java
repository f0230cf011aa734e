package app.ads4;

import com.google.android.gms.ads.internal.util.zzbo;

import util.Clock;

/**
 * Provides a new TimedTask over the ad utility and the clock on the shared scheduler. (Moved out of
 * MultiTaskSupplier, where it was type 1; no graph builds it.)
 */
public final class TimedTaskProvider implements ObjectSupplier {
    public final Supplier2 clockProvider;
    public final Supplier2 executorProvider;

    public TimedTaskProvider(Supplier2 provider, Supplier2 provider2) {
        this.clockProvider = provider;
        this.executorProvider = provider2;
    }

    @Override
    public final Object get() {
        zzbo utility = (zzbo) this.clockProvider.get();
        Clock clock2 = (Clock) this.executorProvider.get();
        Scheduler scheduledExecutor = Executors2.SCHEDULER;
        Preconditions2.checkNotNull(scheduledExecutor);
        return new TimedTask(utility, clock2, scheduledExecutor);
    }
}
