/*
 * Builds an immutable set, removing duplicates with an open-addressed hash table kept alongside
 * the contents array from the base builder. addUnique and addAll probe that table, append new
 * elements through onElementAdded and keep a running sum of element hash codes. Once the table is
 * dropped, duplicates are handled by the base fallback and by construct. build returns an empty,
 * singleton or regular set, then detaches the table and sets forceCopy.
 */
package app.ads4;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class ImmutableSetBuilder extends ImmutableSetBuilderBase {
    /**
     * Running sum of the hashCode of each element accepted through the table; it becomes the built
     * set's hash code.
     */
    public int hashSum;
    /**
     * Becomes null once the builder stops checking for duplicates itself.
     */
    @CheckForNull public Object[] hashTable;

    public ImmutableSetBuilder(int expectedSize) {
        super(expectedSize);
        this.hashTable = new Object[ImmutableSet.chooseTableSize(expectedSize)];
    }

    public final ImmutableSet build() {
        ImmutableSet result;
        int i = this.size;
        if (i == 0) {
            return RegularImmutableSet.EMPTY;
        }
        if (i != 1) {
            Object[] tmpHashTable = this.hashTable;
            // The table is reused only if its length still matches the size chosen for the final
            // count. Otherwise construct rebuilds the set and may drop duplicates, so size is read
            // back from the result.
            if (tmpHashTable != null
                    && ImmutableSet.chooseTableSize(i) == tmpHashTable.length) {
                int n = this.size;
                Object[] objArr = this.contents;
                // Trims contents when less than three quarters of it is used. For example, 5
                // elements in an array of 16 gives 5 < 8 + 4, so the array is copied to length 5.
                if (n < (objArr.length >> 1) + (objArr.length >> 2)) {
                    objArr = Arrays.copyOf(objArr, n);
                }
                result = new RegularImmutableSet(objArr, this.hashSum, tmpHashTable,
                        tmpHashTable.length - 1, this.size);
            } else {
                result = ImmutableSet.construct(this.size, this.contents);
                this.size = result.size();
            }
            // The result now refers to these arrays, so the table is detached and forceCopy is
            // set.
            this.forceCopy = true;
            this.hashTable = null;
            return result;
        }
        Object soleElement = this.contents[0];
        soleElement.getClass();
        return new SingletonImmutableSet(soleElement);
    }

    /** @param o Adds {@code o} to the set, failing if {@code o} is null. */
    public final void addUnique(Object o) {
        o.getClass();
        // Probes only while the table is large enough for the current size. Otherwise the table is
        // discarded and the element is appended without a duplicate check.
        if (this.hashTable != null && ImmutableSet.chooseTableSize(this.size) <= this.hashTable.length) {
            Object[] objArr = this.hashTable;
            int mask = objArr.length - 1;
            int hash = o.hashCode();
            int index = Hashing.mixHash(hash);
            // Linear probing from the mixed hash: an empty slot stores the element, an equal
            // element ends the call without adding it, and any other element moves the probe to
            // the next slot.
            while (true) {
                int i = index & mask;
                Object element = objArr[i];
                if (element == null) {
                    objArr[i] = o;
                    this.hashSum += hash;
                    onElementAdded(o);
                    return;
                } else if (element.equals(o)) {
                    return;
                } else {
                    index = i + 1;
                }
            }
        } else {
            this.hashTable = null;
            onElementAdded(o);
        }
    }

    public final void addAll(Set set) {
        if (this.hashTable != null) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                addUnique(it.next());
            }
            return;
        }
        // Without a table, the base fallback adds the whole set.
        addAllFallback(set);
    }

    @Override
    public final ImmutableSetBuilderBase add(Object element) {
        addUnique(element);
        return this;
    }
}
