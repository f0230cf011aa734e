/*
 * Creates a TimeoutSignalTask from the AdSessionHost and the ScheduledExecutorService given by
 * coreProvider and serviceProvider, plus the shared Executors2.SCHEDULER. Settings, context and
 * options are reached through direct casts rather than get. They must therefore be the types the
 * constructor declares.
 */
package app.ads4;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory5 implements ObjectSupplier {
    public final Supplier2 settings;
    public final Supplier2 contextProvider;
    public final Supplier2 coreProvider;
    public final Supplier2 serviceProvider;
    public final Supplier2 optionsProvider;

    public ServiceFactory5(ValueSupplier5 settings, ContextHolder2 contextProvider, Supplier2 coreProvider, Supplier2 serviceProvider, StringProvider optionsProvider) {
        this.settings = settings;
        this.contextProvider = contextProvider;
        this.coreProvider = coreProvider;
        this.serviceProvider = serviceProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        // These values are resolved but not used by the created task.
        Integer.valueOf(((ValueSupplier5) settings).holder.code).intValue();
        ((ContextHolder2) contextProvider).getContext();
        AdSessionHost config = (AdSessionHost) coreProvider.get();
        // A new task is built on each call, using whatever the suppliers return at that moment.
        ScheduledExecutorService service = (ScheduledExecutorService) serviceProvider.get();
        Scheduler scheduler = Executors2.SCHEDULER;
        Checks.checkNotNull(scheduler);
        // The options text goes through Checks.checkNotNull before the task is created, along with
        // the scheduler.
        Checks.checkNotNull(((StringProvider) optionsProvider).holder.value.text);
        return new TimeoutSignalTask(config, service, scheduler);
    }
}
