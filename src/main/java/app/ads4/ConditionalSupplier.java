/*
 * Builds an AdPair on each get() from one of two suppliers and the shared scheduler, choosing the
 * supplier by a boolean flag read at call time.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

public final class ConditionalSupplier implements ObjectSupplier {
    public final int kind;
    public final Supplier2 first;
    public final Supplier2 second;

    @Override
    public final Object get() {
        // Kind 0 (the default or flagged source) is FlaggedListenerProvider: every kind, not
        // only 1, takes this branch.
        switch (this.kind) {
            default:
                {
                    CombinedComponent interstitialCache = (CombinedComponent) this.first.get();
                    Scheduler scheduler2 = Executors2.SCHEDULER;
                    Preconditions2.checkNotNull(scheduler2);
                    // Both suppliers are invoked before the flag is checked, so each get() runs
                    // the first and second suppliers even though only one result is kept.
                    OrderedSet orderedSet = (OrderedSet) second.get();
                    BooleanFlag booleanFlag2 = Flags2.flag;
                    // A true flag pairs the second supplier's OrderedSet with the scheduler, and a
                    // false flag pairs the first supplier's value.
                    return ((Boolean) zzba.zzc().getFlagValue(booleanFlag2)).booleanValue() ? new AdPair(orderedSet, scheduler2) : new AdPair(interstitialCache, scheduler2);
                }
        }
    }

    /**
     * The kind comes last here, unlike the field order.
     */
    public ConditionalSupplier(Supplier2 first, Supplier2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

}
