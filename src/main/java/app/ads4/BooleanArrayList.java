/*
 * Growable list of primitive booleans backed by an array and a separate count, so only the first
 * size slots hold elements. Every mutator calls ensureMutable first, and the add paths grow the
 * array when it is full. Reads go through checkIndex. add, addAll, remove and removeRange bump
 * modCount for the inherited iterator checks. mutableCopyWithCapacity hands out an independent
 * copy, which list field code uses when an instance has been frozen. Equality and hashing follow
 * the element-by-element rules of java.util.List.
 */
package app.ads4;

import errors.ErrorFormatter;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractProtobufList implements RandomAccess, BooleanList {
    /**
     * Number of live elements. Slots at or beyond it in values are stale and are ignored by
     * equals, hashCode and indexOf.
     */
    public int size;
    /**
     * Backing storage whose length is the capacity. It is replaced by a larger array when the list
     * grows.
     */
    public boolean[] values;

    static {
        // Builds an empty list and marks it immutable.
        new BooleanArrayList(new boolean[0], 0).isMutable = false;
    }

    public BooleanArrayList() {
        // Starts with capacity 10 and no elements.
        this(new boolean[10], 0);
    }

    /**
     * Takes the array as given without copying it, so size must not exceed values.length.
     */
    public BooleanArrayList(boolean[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast happens before the mutability check, so a non-Boolean argument fails with
        // ClassCastException even on a frozen list.
        boolean booleanValue = (Boolean) obj;
        ensureMutable();
        // Unlike get, i may equal size here, which appends at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(ErrorFormatter.concatInts("Index:", i, ", Size:", this.size));
        }
        boolean[] current = this.values;
        // With spare capacity, the tail from i is shifted one slot right in place. For example,
        // with size 3 and i 1, slots 1..2 are copied to 2..3.
        if (this.size < current.length) {
            System.arraycopy(current, i, current, i + 1, this.size - i);
        } else {
            // When the array is full, a new array sized by scaleAndOffset from the current size
            // receives the head and the tail, leaving a one-slot gap at i.
            boolean[] grown = new boolean[lorrerel.MediaExtractorFactory.scaleAndOffset(this.size, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, i);
            System.arraycopy(this.values, i, grown, i + 1, this.size - i);
            this.values = grown;
        }
        this.values[i] = booleanValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = HashUtil.UTF_8;
        // Throws a NullPointerException for a null collection.
        collection.getClass();
        // Other collections go through the inherited element-by-element path. Only another
        // BooleanArrayList takes the bulk array copy below.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList other = (BooleanArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Guards against the summed size overflowing int before any array is allocated.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        boolean[] current = this.values;
        if (newSize > current.length) {
            // Grows to exactly the combined size, with no extra headroom.
            this.values = Arrays.copyOf(current, newSize);
        }
        // Copies only the other list's live elements, appending them after this list's current
        // ones.
        System.arraycopy(other.values, 0, this.values, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // The requested capacity must be at least size, otherwise IllegalArgumentException is
        // thrown. The copy uses a new array, so later changes to either list do not reach the
        // other.
        if (i >= this.size) {
            return new BooleanArrayList(Arrays.copyOf(this.values, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanArrayList)) {
            // Arguments that are not a BooleanArrayList fall back to the inherited list
            // comparison.
            return super.equals(obj);
        }
        BooleanArrayList other = (BooleanArrayList) obj;
        // Sizes are compared first, so the loop can safely index both arrays up to size.
        if (this.size != other.size) {
            return false;
        }
        boolean[] otherValues = other.values;
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != otherValues[i]) {
                return false;
            }
        }
        return true;
    }

    public final void addBoolean(boolean v) {
        ensureMutable();
        int currentSize = this.size;
        boolean[] current = this.values;
        // Grows only when the array is completely full, copying the existing elements into the
        // larger array.
        if (currentSize == current.length) {
            boolean[] grown = new boolean[lorrerel.MediaExtractorFactory.scaleAndOffset(currentSize, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, currentSize);
            this.values = grown;
        }
        boolean[] target = this.values;
        int index = this.size;
        this.size = index + 1;
        target[index] = v;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.values[i];
    }

    @Override
    public final int indexOf(Object v) {
        // Null and non-Boolean values are never found.
        if (!(v instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = (Boolean) v;
        int size = size();
        for (int i = 0; i < size; i++) {
            if (this.values[i] == booleanValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        boolean[] current = this.values;
        boolean z = current[i];
        // Removing the last element needs no shift. Otherwise the tail moves left by one: with
        // size 4 and i 1, slots 2..3 move to 1..2.
        if (i < this.size - 1) {
            System.arraycopy(current, i + 1, current, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Boolean.valueOf(z);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Removes from i inclusive to i2 exclusive by sliding the tail left. For example, with
        // size 5, removeRange(1, 3) copies slots 3..4 to 1..2 and leaves size 3.
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] current = this.values;
        System.arraycopy(current, i2, current, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object set(int i, Object obj) {
        // Replaces the element in place without changing size or modCount, and returns the old
        // value boxed.
        boolean booleanValue = (Boolean) obj;
        ensureMutable();
        checkIndex(i);
        boolean[] current = this.values;
        boolean z = current[i];
        current[i] = booleanValue;
        return Boolean.valueOf(z);
    }

    public final void checkIndex(int i) {
        // Valid indexes run from 0 to size - 1, and the message reports both the index and the
        // size.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(ErrorFormatter.concatInts("Index:", i, ", Size:", this.size));
        }
    }

    @Override
    public final boolean add(Object obj) {
        // Always appends at the end through addBoolean and reports true.
        addBoolean(((Boolean) obj).booleanValue());
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final int hashCode() {
        // Uses the same recurrence as List.hashCode, with 1231 for true and 1237 for false as
        // Boolean.hashCode gives. It therefore matches other lists holding the same Booleans.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            boolean z = this.values[i2];
            Charset charset = HashUtil.UTF_8;
            i = (i * 31) + (z ? 1231 : 1237);
        }
        return i;
    }
}
