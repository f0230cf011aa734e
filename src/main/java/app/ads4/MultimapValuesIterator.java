/*
 * Iterates every value of a Multimap by walking its map entries and, within each entry, that key's
 * value collection, moving to the next entry once the current collection runs out. remove deletes
 * through the value iterator, drops the map entry when its collection becomes empty, and
 * decrements the multimap's totalSize.
 */
package app.ads4;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public class MultimapValuesIterator implements Iterator {
    public final Multimap multimap;

    @CheckForNull
    public Collection currentValues;
    @CheckForNull
    public Object currentKey;
    public final Iterator keyIterator;
    public Iterator valueIterator;

    public MultimapValuesIterator(Multimap multimap) {
        this.multimap = multimap;
        this.keyIterator = multimap.map.entrySet().iterator();
        this.currentValues = null;
        // Starting with an empty iterator makes the first next() call pull the first map entry.
        this.valueIterator = java.util.Collections.emptyIterator();
    }

    @Override
    public final boolean hasNext() {
        return keyIterator.hasNext() || valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!valueIterator.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) keyIterator.next();
            currentKey = mapEntry.getKey();
            currentValues = (Collection) mapEntry.getValue();
            valueIterator = currentValues.iterator();
        }
        return valueIterator.next();
    }

    @Override
    public final void remove() {
        // next() must have been called first; before that the empty iterator's remove throws
        // IllegalStateException.
        valueIterator.remove();
        Collection currentValues2 = currentValues;
        Objects.requireNonNull(currentValues2);
        if (currentValues2.isEmpty()) {
            // keyIterator advances only when a collection is exhausted, so this removes the entry
            // whose collection just became empty.
            keyIterator.remove();
        }
        this.multimap.totalSize--;
    }
}
