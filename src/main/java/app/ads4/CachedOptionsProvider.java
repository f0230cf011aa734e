/*
 * Supplies a RequestFilter memoized on the shared Holder. The first get builds the filter from the
 * set supplier's current set, and later calls return that same filter. The set is still fetched on
 * every call.
 */
package app.ads4;

import java.util.Set;

public final class CachedOptionsProvider implements ObjectSupplier {
    public final Supplier2 setProvider;
    public final Holder holder;

    public CachedOptionsProvider(Holder holder, SetSupplier provider) {
        this.holder = holder;
        this.setProvider = provider;
    }

    @Override
    public final Object get() {
        Holder holder = this.holder;
        Set set = ((SetSupplier) this.setProvider).get();
        if (holder.secondaryFilter == null) {
            holder.secondaryFilter = new RequestFilter(set);
        }
        RequestFilter fallbackValue = holder.secondaryFilter;
        Preconditions2.checkNotNull(fallbackValue);
        return fallbackValue;
    }
}
