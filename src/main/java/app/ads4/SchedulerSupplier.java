/*
 * Builds a new DeviceInfoTask on every get call from the supplied session host, the scheduled
 * executor and the shared Executors2.SCHEDULER.
 */
package app.ads4;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerSupplier implements ObjectSupplier {

    public final Supplier2 stringProvider;
    public final Supplier2 sessionHostSupplier;
    public final Supplier2 executorSupplier;

    @Override
    public final Object get() {
        // The provider's text is only passed to Preconditions2.checkNotNull; nothing else is read
        // from the provider.
        Preconditions2.checkNotNull(((StringProvider) this.stringProvider).holder.value.text);
        AdSessionHost sessionHost = (AdSessionHost) this.sessionHostSupplier.get();
        ScheduledExecutorService executor = (ScheduledExecutorService) this.executorSupplier.get();
        Scheduler defaultScheduler = Executors2.SCHEDULER;
        // The default scheduler goes through the same check before it is used.
        Preconditions2.checkNotNull(defaultScheduler);
        return new DeviceInfoTask(sessionHost, executor, defaultScheduler);
    }

    public SchedulerSupplier(StringProvider stringProvider, Supplier2 sessionHostSupplier, Supplier2 executorSupplier) {
        this.stringProvider = stringProvider;
        this.sessionHostSupplier = sessionHostSupplier;
        this.executorSupplier = executorSupplier;
    }
}
