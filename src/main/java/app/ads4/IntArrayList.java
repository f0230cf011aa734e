/*
 * A growable list of primitive ints for repeated int fields: addInt writes into the backing array
 * and grows it when full, get boxes the stored value, and mutableCopyWithCapacity copies the array
 * into a new list; EMPTY is a shared zero-length instance made immutable at class load.
 */
package app.ads4;

import java.util.Arrays;

/** The IntegerList a message holds, backed by an int array that grows as numbers are added. */
public final class IntArrayList extends AbstractProtobufList implements IntegerList {
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0);
    public int[] ints;
    public int size;

    static {
        EMPTY.makeImmutable();
    }

    public IntArrayList(int[] ints, int size) {
        this.ints = ints;
        this.size = size;
    }

    public final void addInt(int value) {
        ensureMutable();
        if (size == ints.length) {
            // Growth is by half plus one: a full array of 4 grows to 7, and the +1 lets a length-0
            // array grow to 1.
            ints = Arrays.copyOf(ints, ((size * 3) / 2) + 1);
        }
        ints[size++] = value;
        modCount++;
    }

    @Override
    public final boolean add(Object e) {
        addInt((Integer) e);
        return true;
    }

    @Override
    public final Object get(int i) {
        // Checked against size, not the array length, since slots past size are spare capacity.
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException("Index:" + i + ", Size:" + size);
        }
        return ints[i];
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // The copy keeps the same size, so a capacity below it would cut off stored values and is
        // refused.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(ints, capacity), size);
    }

    @Override
    public final int size() {
        return size;
    }
}
