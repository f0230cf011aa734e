package app.ads4;

import java.util.Collection;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

/** Guava's WrappedRandomAccessList: the live view of a key's values when they are a RandomAccess list. */
public final class WrappedRandomAccessList extends MapValueCollection implements RandomAccess {
    public WrappedRandomAccessList(Multimap owner, Object key, Collection list, @CheckForNull MapValueCollection parent) {
        super(owner, key, list, parent);
    }
}
