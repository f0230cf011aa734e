/*
 * Fail-fast iterator over the entry slots of a CompactHashMap. It walks indices 0 to entryCount -
 * 1 and lets subclasses decide through elementAt what each index yields. next() and remove() both
 * compare the map's metadata with a snapshot taken at construction, so any change made outside
 * remove() ends iteration with ConcurrentModificationException.
 */
package app.ads4;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BaseArrayIterator<T> implements Iterator {
    public final CompactHashMap collection;
    public int expectedModCount;
    public int lastReturned;
    public int nextIndex;

    public BaseArrayIterator(CompactHashMap compactHashMap) {
        this.collection = compactHashMap;
        this.expectedModCount = compactHashMap.metadata;
        // An empty map starts at -1, so hasNext() is false at once.
        this.nextIndex = compactHashMap.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    @Override
    public final Object next() {
        if (this.collection.metadata != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else if (hasNext()) {
            int index = this.nextIndex;
            this.lastReturned = index;
            Object element = elementAt(index);
            CompactHashMap compactHashMap = this.collection;
            int following = this.nextIndex + 1;
            // Past the last slot the index becomes -1, which ends iteration.
            if (following >= compactHashMap.entryCount) {
                following = -1;
            }
            this.nextIndex = following;
            return element;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        if (this.collection.metadata != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        com.google.common.base.Preconditions.checkState(this.lastReturned >= 0, "no calls to next() since the last call to remove()");
        // Stay in step with the modification count the removal below will produce.
        this.expectedModCount += 32;
        CompactHashMap compactHashMap = this.collection;
        int index = this.lastReturned;
        Object[] keys = compactHashMap.keys;
        keys.getClass();
        compactHashMap.remove(keys[index]);
        // nextIndex steps back onto the removed slot, so the next call reads that index again;
        // after removing the last slot it goes from -1 to -2 and iteration stays over.
        this.nextIndex--;
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    public abstract Object elementAt(int index);
}
