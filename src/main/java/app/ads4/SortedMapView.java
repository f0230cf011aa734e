/*
 * Gives a multimap's sorted backing map a SortedMap face: ordering queries go straight to that
 * map, and each range call wraps the matching sub-map in a new SortedMapView with the same owner.
 * keySet hands out a SortedKeySetView over the same map, built once per view.
 */
package app.ads4;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

/** Guava's SortedAsMap: the map view of a multimap backed by a sorted map. */
public class SortedMapView extends WrappedAsMap implements SortedMap {

    public SortedMapView(Multimap owner, SortedMap map) {
        super(owner, map);
    }

    public SortedMap backingMap() {
        return (SortedMap) map;
    }

    @CheckForNull
    public SortedSet sortedKeySet;

    /** The key set, made by newKeySet on first use. */
    public SortedSet createKeySet() {
        // Read once into a local so the null check and the return see the same value; each range
        // view has its own cache, so its key set is built separately.
        SortedSet result = sortedKeySet;
        if (result == null) {
            result = newKeySet();
            sortedKeySet = result;
        }
        return result;
    }

    public SortedSet newKeySet() {
        return new SortedKeySetView(owner, backingMap());
    }

    @Override
    public java.util.Set keySet() {
        return createKeySet();
    }

    @Override
    @CheckForNull
    public Comparator comparator() {
        return backingMap().comparator();
    }

    @Override
    public Object firstKey() {
        return backingMap().firstKey();
    }

    @Override
    public Object lastKey() {
        return backingMap().lastKey();
    }

    @Override
    public SortedMap headMap(Object toKey) {
        return new SortedMapView(owner, backingMap().headMap(toKey));
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        return new SortedMapView(owner, backingMap().subMap(fromKey, toKey));
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        return new SortedMapView(owner, backingMap().tailMap(fromKey));
    }
}
