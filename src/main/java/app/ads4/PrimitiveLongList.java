/*
 * Growable list of primitive longs that boxes values only at the List boundary, keeping them in
 * elements with count marking the used prefix. Every mutator calls ensureMutable before changing
 * anything, and EMPTY is a shared instance with isMutable cleared. A full array is replaced by a
 * larger one sized by MediaExtractorFactory.scaleAndOffset, while addAll from another
 * PrimitiveLongList copies the whole block at once.
 */
package app.ads4;

import errors.ErrorFormatter;
import lorrerel.MediaExtractorFactory;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class PrimitiveLongList extends AbstractProtobufList implements RandomAccess, LongValueList, Tagged {
    public static final PrimitiveLongList EMPTY;
    /**
     * Backing array; its length is the capacity, and only indices below count hold live values.
     */
    public long[] elements;
    /**
     * Number of live values; every index check uses it rather than elements.length.
     */
    public int count;

    /**
     * Inserts at i in 0..count, shifting the tail right by one; i equal to count appends. Unboxing
     * comes before ensureMutable, so a non-Long or null argument fails even on a frozen list.
     * Example: [5, 7] with capacity 10, add(1, 9) gives [5, 9, 7] with count 3.
     */
    @Override
    public final void add(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        if (i >= 0) {
            int size = this.count;
            if (i <= size) {
                long[] array = this.elements;
                // Spare room exists, so the tail is shifted in place.
                if (size < array.length) {
                    System.arraycopy(array, i, array, i + 1, size - i);
                } else {
                    // The array is full: head and tail are copied into the new array around a gap
                    // at i, so growing and shifting take one pass.
                    long[] grown = new long[MediaExtractorFactory.scaleAndOffset(size, 3, 2, 1)];
                    System.arraycopy(array, 0, grown, 0, i);
                    System.arraycopy(this.elements, i, grown, i + 1, this.count - i);
                    this.elements = grown;
                }
                this.elements[i] = longValue;
                this.count++;
                this.modCount++;
                return;
            }
        }
        // Reached only for i below 0 or above count.
        throw new IndexOutOfBoundsException(ErrorFormatter.concatInts("Index:", i, ", Size:", this.count));
    }

    /**
     * Appends through appendLong and always reports a change.
     */
    @Override
    public final boolean add(Object obj) {
        appendLong(((Long) obj).longValue());
        return true;
    }

    /**
     * Another PrimitiveLongList is joined with a single arraycopy; any other collection is handled
     * by the superclass.
     */
    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = HashUtil.UTF_8;
        // null check
        collection.getClass();
        if (!(collection instanceof PrimitiveLongList)) {
            return super.addAll(collection);
        }
        PrimitiveLongList other = (PrimitiveLongList) collection;
        int added = other.count;
        // An empty source changes nothing, reports false and leaves modCount alone.
        if (added == 0) {
            return false;
        }
        int size = this.count;
        // Guards the int sum: for count 2147483640 and 20 added values, size + added would wrap
        // negative, so an OutOfMemoryError is thrown instead.
        if (Integer.MAX_VALUE - size < added) {
            throw new OutOfMemoryError();
        }
        int newSize = size + added;
        long[] array = this.elements;
        // Grows to exactly newSize with no headroom, unlike the single-value paths.
        if (newSize > array.length) {
            this.elements = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.elements, 0, this.elements, this.count, other.count);
        this.count = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    /**
     * The new list gets its own array of length i, which must be at least count or
     * IllegalArgumentException is thrown; count is carried over.
     */
    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        if (i >= this.count) {
            return new PrimitiveLongList(Arrays.copyOf(this.elements, i), this.count);
        }
        throw new IllegalArgumentException();
    }

    /**
     * Compares only the live prefixes, value by value; a non-PrimitiveLongList argument goes to
     * the superclass equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimitiveLongList)) {
            return super.equals(obj);
        }
        PrimitiveLongList other = (PrimitiveLongList) obj;
        int size = this.count;
        if (size != other.count) {
            return false;
        }
        long[] otherElements = other.elements;
        for (int index = 0; index < this.count; index++) {
            if (this.elements[index] != otherElements[index]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Appends with no index check; when count equals the capacity, the array is replaced first.
     * Example: with capacity 10 and count 10, the eleventh value triggers growth and is then
     * stored at index 10.
     */
    public final void appendLong(long j) {
        ensureMutable();
        int size = this.count;
        long[] array = this.elements;
        if (size == array.length) {
            long[] grown = new long[MediaExtractorFactory.scaleAndOffset(size, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, size);
            this.elements = grown;
        }
        long[] target = this.elements;
        int index = this.count;
        this.count = index + 1;
        target[index] = j;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Long.valueOf(this.elements[i]);
    }

    /**
     * Folds from 1 with multiplier 31 over HashUtil.hashLong of each live value, so an empty list
     * hashes to 1.
     */
    @Override
    public final int hashCode() {
        int i = 1;
        for (int index = 0; index < this.count; index++) {
            i = (i * 31) + HashUtil.hashLong(this.elements[index]);
        }
        return i;
    }

    /**
     * A non-Long argument, null included, gives -1; otherwise the first matching index is
     * returned.
     */
    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int size = this.count;
        for (int index = 0; index < size; index++) {
            if (this.elements[index] == longValue) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Shifts the tail left over i, and removing the last value needs no copy. Example: [4, 6, 8],
     * remove(0) moves two values, leaving [6, 8] with count 2, and returns 4.
     */
    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        long[] array = this.elements;
        long j = array[i];
        int size = this.count;
        if (i < size - 1) {
            System.arraycopy(array, i + 1, array, i, (size - i) - 1);
        }
        this.count--;
        this.modCount++;
        return Long.valueOf(j);
    }

    /**
     * Removes the half-open range from i to end by moving the values from end onward down to i.
     * Only end below i is rejected in this method. Example: [1, 2, 3, 4, 5], removeRange(1, 3)
     * gives [1, 4, 5] with count 3.
     */
    @Override
    public final void removeRange(int i, int end) {
        ensureMutable();
        if (end >= i) {
            long[] array = this.elements;
            System.arraycopy(array, end, array, i, this.count - end);
            this.count -= end - i;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    /**
     * Replaces in place and returns the old value; no size change takes place, so modCount is not
     * touched.
     */
    @Override
    public final Object set(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        checkIndex(i);
        long[] array = this.elements;
        long previous = array[i];
        array[i] = longValue;
        return Long.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.count;
    }

    /**
     * The valid range is 0 up to count, not the array length, so slots past count cannot be
     * reached through get, set or remove.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(ErrorFormatter.concatInts("Index:", i, ", Size:", this.count));
        }
    }

    public PrimitiveLongList(long[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    public PrimitiveLongList() {
        // Starts with room for 10 values and none in use.
        this(new long[10], 0);
    }

    static {
        // Shared zero-capacity instance; isMutable is cleared after construction so the mutators'
        // ensureMutable check applies to it.
        PrimitiveLongList empty = new PrimitiveLongList(new long[0], 0);
        EMPTY = empty;
        empty.isMutable = false;
    }
}
