package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

public final class ConditionalSupplier implements ObjectSupplier {
    public final int kind;
    public final Supplier2 first;
    public final Supplier2 second;

    @Override
    public final Object get() {
        // Kind 0 chooses between the two sources, and any other kind, not only 1, takes the second
        // branch.
        switch (this.kind) {
            case 0:
                {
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
            default:
                {
                    InterstitialCache interstitialCache = (InterstitialCache) this.first.get();
                    Scheduler scheduler2 = Executors2.SCHEDULER;
                    Preconditions2.checkNotNull(scheduler2);
                    OrderedSet orderedSet = (OrderedSet) second.get();
                    BooleanFlag booleanFlag2 = Flags2.flag;
                    return ((Boolean) zzba.zzc().getFlagValue(booleanFlag2)).booleanValue() ? new AdPair(orderedSet, scheduler2) : new AdPair(interstitialCache, scheduler2);
                }
        }
    }

    public ConditionalSupplier(Supplier2 first, Supplier2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

}
