/*
 * An array-backed list for protobuf repeated fields. Slots 0 to size-1 of elements hold the items,
 * and any slots past size are spare capacity. Each mutator calls ensureMutable before changing
 * anything and increments modCount afterwards. The shared EMPTY list has zero capacity and is
 * marked not mutable in the static block.
 */
package app.ads4;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList extends AbstractProtobufList implements RandomAccess {
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new Object[0], 0);
    public Object[] elements;
    public int size;

    static {
        EMPTY.isMutable = false;
    }

    public ProtoArrayList(Object[] objArr, int i) {
        this.elements = objArr;
        this.size = i;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(util.Strings.concat("Index:", String.valueOf(i), ", Size:", String.valueOf(this.size)));
        }
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // Insertion accepts i == size, which appends at the end, while checkIndex used by get, set
        // and remove requires i < size.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(util.Strings.concat("Index:", String.valueOf(i), ", Size:", String.valueOf(this.size)));
        }
        int i2 = this.size;
        Object[] objArr = this.elements;
        if (i2 < objArr.length) {
            // While spare capacity remains, the tail i..size-1 moves one slot right. When i ==
            // size, nothing moves.
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        } else {
            Object[] objArr2 = new Object[lorrerel.MediaExtractorFactory.scaleAndOffset(i2, 3, 2, 1)];
            // When the array is full, the items are copied into a larger array in two pieces
            // around index i, which leaves slot i free for the new element.
            System.arraycopy(objArr, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // The requested capacity must be at least the current size, otherwise
        // IllegalArgumentException is thrown. For example, size 3 with capacity 10 gives a copy
        // whose slots 3 to 9 are null.
        if (i >= this.size) {
            return new ProtoArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element moves nothing. Removing any other element shifts the later
        // items one slot left.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final boolean add(Object e) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        if (i == objArr.length) {
            // Growth is half the length plus one. A full array of length 4 becomes 7, and a
            // zero-length array becomes 1, so a list with no capacity can still grow.
            this.elements = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = e;
        this.modCount++;
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
