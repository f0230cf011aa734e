/*
 * Iterates over a multimap's keys by walking the entry iterator of its backing map, where each
 * entry maps a key to its collection of values. The owner multimap's totalSize is shared state,
 * which remove keeps in step with the values it drops.
 */
package app.ads4;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/** Walks a multimap's keys; remove drops the key with all its values. */
public final class KeyIterator implements Iterator {
    public final Multimap owner;
    public final Iterator entryIterator;
    @CheckForNull
    private Map.Entry current;

    public KeyIterator(Multimap owner, Iterator entryIterator) {
        this.owner = owner;
        this.entryIterator = entryIterator;
    }

    @Override
    public boolean hasNext() {
        return entryIterator.hasNext();
    }

    @Override
    public Object next() {
        // The entry is kept so that remove can still reach its value collection after the iterator
        // has moved on.
        current = (Map.Entry) entryIterator.next();
        return current.getKey();
    }

    @Override
    public void remove() {
        // remove without a preceding next, or a second remove in a row, fails here.
        com.google.common.base.Preconditions.checkState(current != null, "no calls to next() since the last call to remove()");
        Collection values = (Collection) current.getValue();
        entryIterator.remove();
        // The count is read before the clear below empties the collection; the other order would
        // subtract zero.
        owner.totalSize -= values.size();
        values.clear();
        // Clearing current forces a fresh next before the next remove.
        current = null;
    }
}
