package app.ads4;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new SignalsProvider on each zzb call from the shared schedulers and the injected
 * providers.
 */
public final class SignalsProviderFactory implements ObjectSupplier {
    public final Provider2 timerProvider;
    public final Provider2 rendererProvider;
    public final Provider2 executorProvider;
    public final Provider2 schedulerProvider;

    public SignalsProviderFactory(
            ContextServiceProvider2 contextServiceProvider,
            ServiceProvider4 adRequestProcessorsProvider) {
        ExecutorSupplier executorSupplier = SupplierBridge.id.executorSupplier;
        AdFormatSupplier adFormatSupplier = ServiceBridge.instance.formatSupplier;
        this.executorProvider = executorSupplier;
        this.schedulerProvider = adFormatSupplier;
        this.rendererProvider = contextServiceProvider;
        this.timerProvider = adRequestProcessorsProvider;
    }

    @Override
    public final SignalsProvider get() {
        Scheduler pooledScheduler = SchedulerPool.pooled;
        // Fails fast if the pooled or serial scheduler has not been set yet.
        Preconditions2.checkNotNull(pooledScheduler);
        Scheduler serialScheduler = SchedulerPool.serial;
        Preconditions2.checkNotNull(serialScheduler);
        // rendererProvider always holds the constructor's ContextServiceProvider2. Its
        // contextProvider must be a ContextHolder2, or the cast throws ClassCastException.
        ContextServiceProvider2 contextServiceProvider = (ContextServiceProvider2) this.rendererProvider;
        Context context =
                ((ContextHolder2) contextServiceProvider.contextProvider).getContext();
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) contextServiceProvider.executorProvider.get();
        return new SignalsProvider(
                pooledScheduler,
                serialScheduler,
                new ContextSignalProvider(context, scheduledExecutor),
                RuleFactory.createTimer(this.timerProvider));
    }
}
