/*
 * Presents every value of a multimap as one flat collection, passing membership tests, clearing,
 * iteration and counting on to the backing map.
 */
package app.ads4;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * A live view over all values of the backing multimap. Clear, iterator and size require it to be a
 * Multimap.
 */
public final class MultimapValues extends AbstractCollection {
    public final MultimapHost multimap;

    public MultimapValues(BaseMap multimap) {
        this.multimap = multimap;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // Membership walks each key's value collection in turn and stops at the first one holding
        // the object, so its cost grows with the number of keys.
        Iterator it = multimap.asMap().values().iterator();
        while (it.hasNext()) {
            if (((Collection) it.next()).contains(obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void clear() {
        ((Multimap) multimap).clear();
    }

    @Override
    public final Iterator iterator() {
        Multimap valueMultimap = (Multimap) multimap;
        valueMultimap.getClass();
        return new BasicWrapper(valueMultimap);
    }

    @Override
    public final int size() {
        // Size is the multimap's running total, not a count taken over its collections.
        return ((Multimap) multimap).totalSize;
    }
}
