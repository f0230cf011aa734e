/*
 * Builds a new AdPool on every get() call. It takes an AdLoadOrchestrator from executorProvider
 * and an ExecutorWithFuture from clockProvider, and reads the exception logger directly from the
 * SchedulerHolder. It then wraps the ServiceFactory from the ContextHolder in a ServiceHolder.
 */
package app.ads4;

import android.content.Context;

public final class AdPoolFactory implements ObjectSupplier {
    public final Supplier2 clockProvider;
    public final Supplier2 contextProvider;
    public final Supplier2 executorProvider;
    public final Supplier2 schedulerProvider;

    public AdPoolFactory(Supplier2 executorProvider, Supplier2 clockProvider, SchedulerHolder schedulerProvider, ContextHolder contextProvider) {
        super();
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Despite the field names, executorProvider must supply an AdLoadOrchestrator and
        // clockProvider an ExecutorWithFuture; any other type throws ClassCastException here.
        AdLoadOrchestrator orchestrator = (AdLoadOrchestrator)this.executorProvider.get();
        ExecutorWithFuture executor = (ExecutorWithFuture)this.clockProvider.get();
        // get() is never called on this supplier. The cast holds because the constructor only
        // accepts a SchedulerHolder.
        ExceptionLogger logger = ((SchedulerHolder)this.schedulerProvider).holder.callback;
        ContextHolder contextHolder = (ContextHolder)this.contextProvider;
        // The context is resolved but not passed on.
        Context context = (Context)contextHolder.contextSupplier.get();
        ServiceFactory factory = (ServiceFactory)contextHolder.factorySupplier.get();
        return new AdPool(orchestrator, executor, logger, new ServiceHolder(factory));
    }
}
