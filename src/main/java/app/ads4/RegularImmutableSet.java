/*
 * Immutable hash set backed by two arrays. elements keeps the iteration order, and table is a
 * power-of-two open-addressed hash table searched by linear probing through mask. Size and hash
 * code are stored precomputed, and list views, iteration and copying all read from elements. EMPTY
 * uses zero-length arrays.
 */
package app.ads4;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class RegularImmutableSet extends ImmutableSet {
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    public static final RegularImmutableSet EMPTY =
            new RegularImmutableSet(EMPTY_ELEMENTS, 0, EMPTY_ELEMENTS, 0, 0);
    /**
     * Elements in insertion order; the array may be longer than size, so only the first size
     * entries count.
     */
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] table;
    /**
     * Table length minus one, so index & mask wraps each probe around the table.
     */
    public final transient int mask;
    public final transient int size;

    public RegularImmutableSet(Object[] objArr, int i, Object[] objArr2, int i2, int i3) {
        this.elements = objArr;
        this.hashCode = i;
        this.table = objArr2;
        this.mask = i2;
        this.size = i3;
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        Object[] objArr = this.table;
        // Returns false for null and for the empty table, where indexing slot 0 would fail.
        if (o == null || objArr.length == 0) {
            return false;
        }
        int mask = this.mask;
        // Linear probing over the power-of-two sized table.
        for (int index = Hashing.hashCodeOf(o); ; index++) {
            Object element = objArr[index & mask];
            if (element == null) {
                return false;
            }
            if (element.equals(o)) {
                return true;
            }
        }
    }

    @Override
    public final ImmutableCollection createAsList() {
        return ImmutableCollection.asImmutableList(this.size, this.elements);
    }

    protected boolean isPartialView() {
        throw new AbstractMethodError();
    }

    @Override
    public final int sizeInternal() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final Iterator iterator() {
        // Iteration goes through the list view over elements, starting at index 0.
        return asList().listIterator(0);
    }

    @Override
    public final int copyInto(int offset, Object[] dest) {
        // Copies exactly size elements and returns the next free offset in dest; for example,
        // offset 2 with size 3 returns 5.
        System.arraycopy(this.elements, 0, dest, offset, this.size);
        return offset + this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final Iterator elementIterator() {
        return asList().listIterator(0);
    }
}
