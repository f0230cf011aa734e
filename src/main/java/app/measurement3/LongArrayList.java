/*
 * Growable list of primitive longs backed by an array and a count of live elements, boxing only at
 * the List interface. Mutators call checkMutable from AbstractMutableList first, and the shared
 * EMPTY instance has mutable cleared in the static block. add at an index, addAll, remove and
 * removeRange increment modCount. When full, the array is replaced by one whose length
 * MediaExtractorFactory.scaleAndOffset computes from the current size. addAll and equals take
 * direct array paths when the other side is also a LongArrayList.
 */
package app.measurement3;

import errors.ErrorFormatter;
import lorrerel.MediaExtractorFactory;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractMutableList implements RandomAccess, LongList, NonBoxingCollection {
    public static final LongArrayList EMPTY;
    /**
     * Backing store; only the first size slots are live, and its length is the capacity.
     */
    public long[] elements;
    public int size;

    @Override // app.measurement3.AbstractMutableList
    public final boolean add(Object obj) {
        // Unboxes first, so a null or non-Long argument throws before anything is added.
        addLong(((Long) obj).longValue());
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object obj) {
        int i2;
        long longValue = ((Long) obj).longValue();
        checkMutable();
        // An index equal to size is allowed and appends.
        if (i < 0 || i > (i2 = this.size)) {
            throw new IndexOutOfBoundsException(ErrorFormatter.concatInts("Index:", i, ", Size:", this.size));
        }
        long[] jArr = this.elements;
        // With room left, the tail from i to size shifts one slot right in place; for example size
        // 3 with insert at 1 moves slots 1 and 2 to 2 and 3.
        if (i2 < jArr.length) {
            System.arraycopy(jArr, i, jArr, i + 1, i2 - i);
        } else {
            // When full, the head and tail are copied into the larger array with slot i already
            // open, so no separate shift is needed.
            long[] jArr2 = new long[MediaExtractorFactory.scaleAndOffset(i2, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            System.arraycopy(this.elements, i, jArr2, i + 1, this.size - i);
            this.elements = jArr2;
        }
        this.elements[i] = longValue;
        this.size++;
        this.modCount++;
    }

    @Override // app.measurement3.AbstractMutableList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        checkMutable();
        Charset charset = CharsetHolder.DEFAULT_CHARSET;
        // Throws NullPointerException for a null collection before any work.
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            // Other collections fall back to the superclass, which adds them element by element.
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.size;
        // Adding an empty list reports no change, as the Collection contract requires.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Checks before summing, since for example size Integer.MAX_VALUE - 2 plus 3 new elements
        // would wrap to a negative size.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        long[] jArr = this.elements;
        if (i3 > jArr.length) {
            // Grows to exactly the needed length here, not through the scaled growth the
            // single-element paths use.
            this.elements = Arrays.copyOf(jArr, i3);
        }
        System.arraycopy(longArrayList.elements, 0, this.elements, this.size, longArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    @Override // app.measurement3.ProtoList
    public final MessageList mutableCopyWithCapacity(int i) {
        // A capacity below the current size would drop elements, so it is rejected; the copy gets
        // its own array.
        if (i >= this.size) {
            return new LongArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection, app.measurement3.AbstractMutableList
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList)) {
            // Other lists are compared through the superclass's element-wise equals.
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        int i = this.size;
        if (i != longArrayList.size) {
            return false;
        }
        long[] jArr = longArrayList.elements;
        // Compares primitives directly, so no Long objects are created.
        for (int i2 = 0; i2 < this.size; i2++) {
            if (this.elements[i2] != jArr[i2]) {
                return false;
            }
        }
        return true;
    }

    @Override // app.measurement3.AbstractMutableList, java.util.List, java.util.AbstractList
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Long.valueOf(this.elements[i]);
    }

    @Override // java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        // Only a Long can match, so an Integer 5 returns -1 even when 5 is stored.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.elements[i2] == longValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        checkMutable();
        ensureIndexInRange(i);
        long[] jArr = this.elements;
        long j = jArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; size simply shrinks past it.
        if (i < i2 - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, i2 - i - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(j);
    }

    @Override // java.util.AbstractList
    public final void removeRange(int i, int i2) {
        checkMutable();
        // Only a reversed range is rejected here. Example: size 6 and removeRange(1, 3) copies
        // slots 3 to 5 down to 1 to 3, and size becomes 4.
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] jArr = this.elements;
        System.arraycopy(jArr, i2, jArr, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        // Replacing a value changes no structure, so modCount is left as it is.
        long longValue = ((Long) obj).longValue();
        checkMutable();
        ensureIndexInRange(i);
        long[] jArr = this.elements;
        long j = jArr[i];
        jArr[i] = longValue;
        return Long.valueOf(j);
    }

    @Override // java.util.AbstractCollection, java.util.List, app.measurement3.AbstractMutableList
    public final int size() {
        return this.size;
    }

    static {
        LongArrayList longArrayList = new LongArrayList(new long[0], 0);
        EMPTY = longArrayList;
        // Clears the inherited mutable flag on the shared empty instance, which all mutators check
        // first.
        longArrayList.mutable = false;
    }

    public final void ensureIndexInRange(int i) {
        // Valid indexes run from 0 to size minus 1; capacity slots past size count as out of
        // range.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(ErrorFormatter.concatInts("Index:", i, ", Size:", this.size));
        }
    }

    public LongArrayList() {
        // Starts with room for 10 elements and none in use.
        this(new long[10], 0);
    }

    /**
     * Appends a primitive without boxing, and grows the array only when size has reached its
     * length.
     */
    public final void addLong(long j) {
        checkMutable();
        int i = this.size;
        long[] jArr = this.elements;
        if (i == jArr.length) {
            long[] jArr2 = new long[MediaExtractorFactory.scaleAndOffset(i, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            this.elements = jArr2;
        }
        long[] jArr3 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        // Writes to the old size slot, then the incremented size includes it.
        jArr3[i2] = j;
    }

    /**
     * Adopts the given array as the backing store without copying; the count must not exceed its
     * length.
     */
    public LongArrayList(long[] jArr, int i) {
        this.elements = jArr;
        this.size = i;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Same 31-based fold as List.hashCode, with each element hashed through
            // CharsetHolder.hash.
            i = (i * 31) + CharsetHolder.hash(this.elements[i2]);
        }
        return i;
    }

    @Override // app.measurement3.AbstractMutableList, java.util.AbstractCollection
    public final boolean contains(Object obj) {
        // Goes through indexOf, so only Long arguments can be found.
        return indexOf(obj) != -1;
    }
}
