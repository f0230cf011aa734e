/*
 * Navigable view over a multimap's key-to-collection map, forwarding each navigation call to the
 * NavigableMap held by SortedMapView and passing non-null entries through wrapEntry. Range views
 * (headMap, subMap, tailMap, descendingMap) wrap the backing map's own range view in a new
 * instance with the same owner, so every derived view works on the same underlying map. The poll
 * methods share takeFirstEntry: it takes the first entry from an entry-set iterator, copies its
 * values into a collection obtained through the owner, removes the entry through the iterator and
 * returns a read-only list.
 */
package app.ads4;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public final class FilteredNavigableMap extends SortedMapView implements NavigableMap {

    /**
     * Passed to every derived view and key set, and used by takeFirstEntry to obtain the
     * collection that receives polled values.
     */
    public final Multimap owner;

    public FilteredNavigableMap(Multimap owner, NavigableMap map) {
        super(owner, map);
        this.owner = owner;
    }

    @Override
    public final Set keySet() {
        // The cast succeeds only if the superclass supplies a NavigableSet; newKeySet below
        // creates a NavigableSetView.
        return (NavigableSet) super.createKeySet();
    }

    @Override
    public final NavigableSet navigableKeySet() {
        return (NavigableSet) super.createKeySet();
    }

    @Override
    public final SortedSet createKeySet() {
        return (NavigableSet)super.createKeySet();
    }

    @Override
    @CheckForNull
    public final Map.Entry pollFirstEntry() {
        // Removal happens through this iterator inside takeFirstEntry, so the polled key leaves
        // the map.
        return takeFirstEntry(((AsMapEntrySet) entrySet()).iterator());
    }

    /**
     * Returns null for an exhausted iterator; otherwise an entry k -> [a, b] is copied, removed
     * and returned as (k, read-only [a, b]).
     */
    @CheckForNull
    public final ImmutableEntry takeFirstEntry(Iterator iterator) {
        if (!iterator.hasNext()) {
            return null;
        }
        Map.Entry entry = (Map.Entry) iterator.next();

        // The values are copied before iterator.remove() so the returned list still holds what the
        // entry contained.
        Object collectionBody = ((MapHolder) this.owner).backing.getValue();

        ((Collection) collectionBody).addAll((Collection) entry.getValue());

        iterator.remove();

        Object key = entry.getKey();

        ((BaseMap) this.owner).getClass();

        // The cast to List means this throws ClassCastException unless the owner's collection is a
        // List.
        return new ImmutableEntry(key, Collections.unmodifiableList((List) collectionBody));
    }

    @Override
    @CheckForNull
    public final Map.Entry pollLastEntry() {
        // The first entry of the descending view is this map's last entry, so takeFirstEntry
        // serves both ends.
        NavigableMap descendingMap = descendingMap();

        Iterator iterator = ((AsMapEntrySet) ((MapViews) descendingMap).entrySet()).iterator();

        return takeFirstEntry(iterator);
    }

    @Override
    @CheckForNull
    public final Map.Entry ceilingEntry(Object key) {
        // Null means no key is greater than or equal to key; otherwise the entry goes through
        // wrapEntry.
        Map.Entry entry = ((NavigableMap) backingMap()).ceilingEntry(key);

        if (entry == null) {
            return null;
        }
        return wrapEntry(entry);
    }

    @Override
    @CheckForNull
    public final Object ceilingKey(Object key) {
        // Keys are returned straight from the backing map; only entries are wrapped.
        return ((NavigableMap)backingMap()).ceilingKey(key);
    }

    @Override
    public final NavigableSet descendingKeySet() {
        // Taken from a new descending view on each call.
        return ((FilteredNavigableMap)descendingMap()).navigableKeySet();
    }

    @Override
    public final NavigableMap descendingMap() {
        // Nothing is cached: every call builds a new view over the backing map's descending view.
        return new FilteredNavigableMap(this.owner, ((NavigableMap)backingMap()).descendingMap());
    }

    @Override
    @CheckForNull
    public final Map.Entry firstEntry() {
        // An empty map gives null; otherwise the entry goes through wrapEntry.
        Map.Entry entry = ((NavigableMap) backingMap()).firstEntry();

        if (entry == null) {
            return null;
        }
        return wrapEntry(entry);
    }

    @Override
    @CheckForNull
    public final Map.Entry floorEntry(Object key) {
        Map.Entry entry = ((NavigableMap) backingMap()).floorEntry(key);

        if (entry == null) {
            return null;
        }
        return wrapEntry(entry);
    }

    @Override
    @CheckForNull
    public final Object floorKey(Object key) {
        return ((NavigableMap) backingMap()).floorKey(key);
    }

    @Override
    public final SortedSet newKeySet() {
        // Key set over the same backing map and owner.
        return new NavigableSetView(this.owner, (NavigableMap) backingMap());
    }

    @Override
    public final SortedMap headMap(Object toKey) {
        // Exclusive upper bound, as SortedMap.headMap defines.
        return headMap(toKey, false);
    }

    @Override
    @CheckForNull
    public final Map.Entry higherEntry(Object key) {
        Map.Entry entry = ((NavigableMap) backingMap()).higherEntry(key);

        if (entry == null) {
            return null;
        }

        return wrapEntry(entry);
    }

    @Override
    @CheckForNull
    public final Object higherKey(Object key) {
        return ((NavigableMap)backingMap()).higherKey(key);
    }

    @Override
    @CheckForNull
    public final Map.Entry lastEntry() {
        Map.Entry entry = ((NavigableMap) backingMap()).lastEntry();

        if (entry == null) {
            return null;
        }

        return wrapEntry(entry);
    }

    @Override
    @CheckForNull
    public final Map.Entry lowerEntry(Object key) {
        Map.Entry entry = ((NavigableMap) backingMap()).lowerEntry(key);

        if (entry == null) {
            return null;
        }

        return wrapEntry(entry);
    }

    @Override
    @CheckForNull
    public final Object lowerKey(Object key) {
        return ((NavigableMap)backingMap()).lowerKey(key);
    }

    @Override
    public final SortedMap subMap(Object fromKey, Object toKey) {
        // Half-open range: fromKey included, toKey excluded, as SortedMap.subMap defines.
        return subMap(fromKey, true, toKey, false);
    }

    @Override
    public final SortedMap tailMap(Object fromKey) {
        // Inclusive lower bound, as SortedMap.tailMap defines.
        return tailMap(fromKey, true);
    }

    @Override
    public final SortedMap backingMap() {

        // The cast assumes the superclass field holds the NavigableMap passed to the constructor.
        return (NavigableMap) map;
    }

    @Override
    public final NavigableMap headMap(Object toKey, boolean inclusive) {
        NavigableMap backingMap = ((NavigableMap)backingMap()).headMap(toKey, inclusive);
        // Wrapping the range view keeps the owner, so polling a head map still copies values
        // through the same owner.
        return new FilteredNavigableMap(this.owner, backingMap);
    }

    @Override
    public final NavigableMap subMap(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
        NavigableMap backingMap = ((NavigableMap)backingMap()).subMap(fromKey, fromInclusive, toKey, toInclusive);
        return new FilteredNavigableMap(this.owner, backingMap);
    }

    @Override
    public final NavigableMap tailMap(Object fromKey, boolean inclusive) {
        NavigableMap backingMap = ((NavigableMap)backingMap()).tailMap(fromKey, inclusive);
        return new FilteredNavigableMap(this.owner, backingMap);
    }
}
