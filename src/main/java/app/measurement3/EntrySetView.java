/*
 * Presents a SortedArrayMap's entries as a set whose iterator walks the sorted array first, then
 * the overflow map, while size, clear and removal all go to the map.
 */
package app.measurement3;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The entry set of a SortedArrayMap: its sorted array entries first, then the overflow map's.
 * Removing through the iterator goes to the map, so the map's checks apply.
 */
final class EntrySetView extends AbstractSet {
    final SortedArrayMap owner;

    EntrySetView(SortedArrayMap owner) {
        this.owner = owner;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            // Position of the last array entry returned; -1 before the first call to next.
            int index = -1;
            Iterator overflow;
            boolean lastFromOverflow;
            boolean canRemove;

            private Iterator overflow() {
                if (overflow == null) {
                    overflow = owner.overflowMap.entrySet().iterator();
                }
                return overflow;
            }

            @Override
            public boolean hasNext() {
                // The overflow iterator is only asked for when the overflow map is nonempty, so an
                // empty overflow map never gets an iterator made.
                return index + 1 < owner.entries.size()
                        || (!owner.overflowMap.isEmpty() && overflow().hasNext());
            }

            @Override
            public Object next() {
                if (index + 1 < owner.entries.size()) {
                    canRemove = true;
                    lastFromOverflow = false;
                    return owner.entries.get(++index);
                }
                // Array entries are used up here; with none left in the overflow map either, next
                // throws.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                canRemove = true;
                lastFromOverflow = true;
                return overflow().next();
            }

            @Override
            public void remove() {
                // Remove before any next, or twice without a next between, throws
                // IllegalStateException.
                if (!canRemove) {
                    throw new IllegalStateException();
                }
                owner.checkMutable();
                canRemove = false;
                if (!lastFromOverflow) {
                    // Stepping index back keeps the next call on the entry that shifts into the
                    // removed slot: removing index 2 sets index to 1, so next returns the entry
                    // that was at 3.
                    owner.removeIndex(index--);
                } else {
                    overflow.remove();
                }
            }
        };
    }

    @Override
    public int size() {
        return owner.size();
    }

    @Override
    public void clear() {
        owner.clear();
    }
}
