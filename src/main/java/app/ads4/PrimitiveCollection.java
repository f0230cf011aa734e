package app.ads4;

import java.util.concurrent.ConcurrentMap;

/**
 * The primitives of one keyset: entries grouped by their output prefix (target), the primary entry and the
 * keyset's monitoring annotations (context). KeyTypeManager3 implementations wrap it into one primitive.
 */
public final class PrimitiveCollection {
    public final Annotations context;
    public final ConcurrentMap target;
    public final KeyEntry primary;

    public PrimitiveCollection(Annotations context, ConcurrentMap target, KeyEntry primary) {
        this.context = context;
        this.target = target;
        this.primary = primary;
    }

    public final boolean hasEntries() {
        return !target.isEmpty();
    }
}
