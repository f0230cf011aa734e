/*
 * Each get call takes the background and serial schedulers from Executors2 and checks that they
 * are not null. It then takes the context and a scheduled executor from the context service
 * provider and combines them, with a rule supplier built from the timer provider, into a new
 * SignalsProvider2.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new SignalsProvider2 on each get call from the shared schedulers and the injected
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
        SharedSchedulerSupplier executorSupplier = SharedSchedulerSupplier.BACKGROUND;
        SharedSchedulerSupplier adFormatSupplier = SharedSchedulerSupplier.INSTANCE;
        this.executorProvider = executorSupplier;
        this.schedulerProvider = adFormatSupplier;
        this.rendererProvider = contextServiceProvider;
        this.timerProvider = adRequestProcessorsProvider;
    }

    @Override
    public final SignalsProvider2 get() {
        Scheduler pooledScheduler = Executors2.BACKGROUND;
        Preconditions2.checkNotNull(pooledScheduler);
        Scheduler serialScheduler = Executors2.SCHEDULER;
        Preconditions2.checkNotNull(serialScheduler);
        // The renderer provider must be a ContextServiceProvider2 whose contextProvider is a
        // ContextHolder2, and its executor provider must supply a ScheduledExecutorService;
        // otherwise the casts throw ClassCastException.
        ContextServiceProvider2 contextServiceProvider = (ContextServiceProvider2) this.rendererProvider;
        Context context =
                ((ContextHolder2) contextServiceProvider.contextProvider).getContext();
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) contextServiceProvider.executorProvider.get();
        // A new provider and a new ContextSignalProvider are built on each call; nothing is cached
        // between calls.
        return new SignalsProvider2(
                pooledScheduler,
                serialScheduler,
                new ContextSignalProvider(context, scheduledExecutor),
                RuleFactory.createSupplier(this.timerProvider));
    }
}
