package app.ads4;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Guava's AsMap.EntrySet: the entries of a multimap's map view, each key with a live view of its
 * values; removing an entry removes the key's values.
 */
public final class AsMapEntrySet extends AbstractSet {
    public final WrappedAsMap asMap;

    public AsMapEntrySet(WrappedAsMap asMap) {
        this.asMap = asMap;
    }

    @Override
    public Iterator iterator() {
        return new MultimapEntryIterator(asMap);
    }

    @Override
    public int size() {
        return asMap.map.size();
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        return asMap.map.entrySet().contains(obj);
    }
}
