/*
 * Navigable key-set view over a NavigableMap belonging to a Multimap. Lookups delegate to the
 * map's key navigation methods. Every range or descending operation wraps the resulting map view
 * in a new NavigableSetView with the same parent, and the poll methods remove entries through an
 * iterator.
 */
package app.ads4;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public final class NavigableSetView extends SortedKeySetView implements NavigableSet {

    public final Multimap parent;

    public NavigableSetView(Multimap parent, NavigableMap map) {
        super(parent, map);
        this.parent = parent;
    }

    @Override
    public final SortedMap sortedMap() {
        // The constructor only accepts a NavigableMap, so casting the inherited map field back to
        // NavigableMap holds in every method here.
        return (NavigableMap) map;
    }

    @Override
    @CheckForNull
    public final Object ceiling(Object object) {
        return ((NavigableMap) map).ceilingKey(object);
    }

    @Override
    public final SortedSet headSet(Object object) {
        // Follows SortedSet conventions: single-argument headSet excludes the bound, subSet
        // includes its lower bound and excludes its upper bound, and tailSet includes its bound.
        return headSet(object, false);
    }

    @Override
    @CheckForNull
    public final Object floor(Object object) {
        return ((NavigableMap) map).floorKey(object);
    }

    @Override
    @CheckForNull
    public final Object higher(Object object) {
        return ((NavigableMap) map).higherKey(object);
    }

    @Override
    @CheckForNull
    public final Object lower(Object object) {
        return ((NavigableMap) map).lowerKey(object);
    }

    @Override
    public final NavigableSet descendingSet() {
        // The descending view keeps the same parent, so it refers to the same multimap as this
        // view.
        return new NavigableSetView(this.parent, ((NavigableMap) map).descendingMap());
    }

    @Override
    public final Iterator descendingIterator() {
        return ((KeySetView) descendingSet()).iterator();
    }

    @Override
    @CheckForNull
    public final Object pollFirst() {
        // Takes the smallest key from the ascending iterator and removes it through that iterator;
        // an empty view returns null.
        KeyIterator it = (KeyIterator) iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object value = it.next();
        it.remove();
        return value;
    }

    @Override
    @CheckForNull
    public final Object pollLast() {
        // Works like pollFirst but iterates the descending view, so the largest key is taken and
        // removed.
        Iterator it = descendingIterator();
        if (!it.hasNext()) {
            return null;
        }
        Object value = it.next();
        it.remove();
        return value;
    }

    @Override
    public final SortedSet subSet(Object object, Object object2) {
        return subSet(object, true, object2, false);
    }

    @Override
    public final SortedSet tailSet(Object object) {
        return tailSet(object, true);
    }

    @Override
    public final NavigableSet headSet(Object object, boolean flag) {
        return new NavigableSetView(this.parent,
                ((NavigableMap) map).headMap(object, flag));
    }

    @Override
    public final NavigableSet subSet(Object object, boolean fromInclusive, Object object2, boolean toInclusive) {
        return new NavigableSetView(
                this.parent,
                ((NavigableMap) map).subMap(object, fromInclusive, object2, toInclusive));
    }

    @Override
    public final NavigableSet tailSet(Object object, boolean flag) {
        return new NavigableSetView(this.parent,
                ((NavigableMap) map).tailMap(object, flag));
    }
}
