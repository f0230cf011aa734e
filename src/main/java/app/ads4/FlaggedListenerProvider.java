package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

/**
 * Pairs the flagged source (flag on) or the default source (flag off) with the shared scheduler as
 * a listener. (Moved out of ConditionalSupplier, where it was kind 0.)
 */
public final class FlaggedListenerProvider implements ObjectSupplier {
    public final Supplier2 first;
    public final Supplier2 second;

    public FlaggedListenerProvider(Supplier2 first, Supplier2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        DefaultSource defaultSource = (DefaultSource) this.first.get();
        Scheduler scheduler = Executors2.SCHEDULER;
        Preconditions2.checkNotNull(scheduler);
        FlaggedSource flaggedSource = (FlaggedSource) second.get();
        BooleanFlag booleanFlag = Flags2.flag;
        // Both suppliers are called before the flag is read, so both run even though
        // one result is dropped. The shared scheduler must be non-null in either
        // branch.
        return ((Boolean) zzba.zzc().getFlagValue(booleanFlag)).booleanValue() ? new AdPair(flaggedSource, scheduler) : new AdPair(defaultSource, scheduler);
    }
}
