/*
 * Assembles a new DelayedSignalTask on each get() from a session host, two booleans read through
 * nested holder fields, the shared background scheduler and a scheduled executor.
 */
package app.ads4;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalProviderFactory implements ObjectSupplier {
    public final Supplier2 configProvider;
    public final Supplier2 gbidProvider;
    public final Supplier2 flagsProvider;
    public final Supplier2 settingsProvider;
    public final Supplier2 schedulerProvider;

    @Override
    public final Object get() {
        AdSessionHost config = (AdSessionHost) this.configProvider.get();
        // Read under the key "is_gbid" from the extras held by the GbidProvider, which must be of
        // that type for the cast to succeed.
        boolean isGbid = Boolean.valueOf(((GbidProvider) this.gbidProvider).valueCode.value.extras.getBoolean("is_gbid"));
        boolean isEnabled = Boolean.valueOf(((PlaybackStateSupplier) this.flagsProvider).holder.value.viewRef);
        Scheduler scheduler = Executors2.BACKGROUND;
        Preconditions2.checkNotNull(scheduler);
        // This text is only null-checked and does not reach the task, so a null value stops the
        // call before anything is built.
        Preconditions2.checkNotNull(((StringProvider) this.settingsProvider).holder.value.text);
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) this.schedulerProvider.get();
        return new DelayedSignalTask(config, isGbid, isEnabled, scheduler, scheduledExecutor);
    }

    /**
     * The three middle arguments are typed concretely because get() reads their fields directly
     * instead of calling their get().
     */
    public SignalProviderFactory(Supplier2 configProvider, GbidProvider gbidProvider, PlaybackStateSupplier flags, StringProvider settings, Supplier2 scheduler) {
        this.configProvider = configProvider;
        this.gbidProvider = gbidProvider;
        this.flagsProvider = flags;
        this.settingsProvider = settings;
        this.schedulerProvider = scheduler;
    }
}
