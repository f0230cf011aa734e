package app.ads4;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Live collection view over a map's values. Reads and clear go straight to the map. Removals first
 * try the AbstractCollection versions, which remove through the iterator. If that iterator throws
 * UnsupportedOperationException, the removals fall back to deleting keys from the map itself, so
 * changes always land in the backing map.
 */
public final class MapValuesCollection2 extends AbstractCollection {
    public final Map backingMap;

    @Override
    public final Iterator iterator() {
        // Each element comes from an entry of the map's entry-set iterator, wrapped in a
        // ValueIterator.
        return new ValueIterator(this.backingMap.entrySet().iterator());
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // Uses containsValue, which usually means a linear scan.
        return this.backingMap.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    /**
     * The fallback deletes only the first entry whose value equals obj, null included. Other
     * entries with the same value remain.
     */
    @Override
    public final boolean remove(@CheckForNull Object obj) {
        try {
            return super.remove(obj);
        } catch (UnsupportedOperationException e) {
            for (Map.Entry entry : (Set<Map.Entry>) this.backingMap.entrySet()) {
                if (java.util.Objects.equals(obj, entry.getValue())) {
                    this.backingMap.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // getClass throws NullPointerException on a null collection before any removal.
        collection.getClass();
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            // Keys are gathered first and removed afterwards, so the entry set is not changed
            // while it is being iterated.
            HashSet create = new HashSet<>();
            for (Map.Entry entry : (Set<Map.Entry>) this.backingMap.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    create.add(entry.getKey());
                }
            }
            return this.backingMap.keySet().removeAll(create);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // Collects the keys to keep, those whose values are in the collection. Retaining them
            // on the key set drops all others.
            HashSet create = new HashSet<>();
            for (Map.Entry entry : (Set<Map.Entry>) this.backingMap.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    create.add(entry.getKey());
                }
            }
            return this.backingMap.keySet().retainAll(create);
        }
    }

    public MapValuesCollection2(Map map) {
        this.backingMap = map;
    }
}
