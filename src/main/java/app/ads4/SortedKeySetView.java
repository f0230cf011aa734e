/*
 * Presents the keys of a multimap's sorted backing map as a SortedSet, answering order, ends and
 * comparator straight from that map. Each range view wraps the matching sub-map in a new
 * SortedKeySetView with the same owner, so it stays tied to the same backing map.
 */
package app.ads4;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

/** Guava's AbstractMapBasedMultimap.SortedKeySet: the keys of a multimap backed by a sorted map. */
public class SortedKeySetView extends KeySetView implements SortedSet {

    public SortedKeySetView(Multimap owner, SortedMap map) {
        super(owner, map);
    }

    public SortedMap sortedMap() {
        return (SortedMap) map;
    }

    @Override
    @CheckForNull
    public Comparator comparator() {
        return sortedMap().comparator();
    }

    @Override
    public Object first() {
        // Throws NoSuchElementException when the map is empty, as SortedMap.firstKey does; last
        // behaves the same through lastKey.
        return sortedMap().firstKey();
    }

    @Override
    public Object last() {
        return sortedMap().lastKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new SortedKeySetView(owner, sortedMap().headMap(toElement));
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new SortedKeySetView(owner, sortedMap().subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new SortedKeySetView(owner, sortedMap().tailMap(fromElement));
    }
}
