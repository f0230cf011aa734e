package app.ads4;

import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * Guava's RegularImmutableMap.KeySet: the keys of an immutable map, in insertion order, backed by
 * the map's key list.
 */
public final class EntrySetView<K, V> extends ImmutableSet<K> {
    public final transient ImmutableMapBase<K, V> map;
    public final transient ImmutableEntryList<V> list;

    public EntrySetView(ImmutableMapBase<K, V> map, ImmutableEntryList<V> list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final Iterator<K> elementIterator() {
        return list.elementIterator();
    }

    @Override
    public final ImmutableCollection asList() {
        return list;
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        return map.get(object) != null;
    }

    @Override
    public final int size() {
        return map.size();
    }
}
