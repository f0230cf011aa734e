/*
 * Array-backed list whose items sit in the slots of elements below size, with later slots kept as
 * spare capacity. Every mutator calls checkMutable before changing anything and bumps modCount
 * afterwards; when the array is full, it grows by about half. EMPTY is one shared zero-length
 * instance whose mutable flag is cleared when the class loads.
 */
package app.measurement3;

import java.util.Arrays;
import java.util.RandomAccess;

import errors.ErrorFormatter;
import lorrerel.MediaExtractorFactory;

public final class ImmutableArrayList extends AbstractMutableList implements RandomAccess {
    public static final ImmutableArrayList EMPTY;
    public Object[] elements;
    public int size;

    @Override
    public final Object set(int paramInt, Object paramObject) {
        checkMutable();
        checkIndex(paramInt);
        Object object = this.elements[paramInt];
        this.elements[paramInt] = paramObject;
        this.modCount++;
        return object;
    }

    @Override
    public final void add(int paramInt, Object paramObject) {
        checkMutable();
        // Unlike checkIndex, this allows index == size, which appends.
        if (paramInt < 0 || paramInt > this.size)
            throw new IndexOutOfBoundsException(ErrorFormatter.concatInts("Index:", paramInt, ", Size:", this.size));
        if (this.size < this.elements.length) {
            // With room left, the tail shifts right by one; for size 3 and index 1, slots 1-2 move
            // to 2-3.
            System.arraycopy(this.elements, paramInt, this.elements, paramInt + 1, this.size - paramInt);
        } else {
            // When the array is full, the prefix and the tail are copied into a larger array,
            // leaving the slot at paramInt free for the new item.
            Object[] arrayOfObject = new Object[MediaExtractorFactory.scaleAndOffset(this.size, 3, 2, 1)];
            System.arraycopy(this.elements, 0, arrayOfObject, 0, paramInt);
            System.arraycopy(this.elements, paramInt, arrayOfObject, paramInt + 1, this.size - paramInt);
            this.elements = arrayOfObject;
        }
        this.elements[paramInt] = paramObject;
        this.size++;
        this.modCount++;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void checkIndex(int paramInt) {
        if (paramInt < 0 || paramInt >= this.size)
            throw new IndexOutOfBoundsException(ErrorFormatter.concatInts("Index:", paramInt, ", Size:", this.size));
    }

    @Override
    public final Object get(int paramInt) {
        checkIndex(paramInt);
        return this.elements[paramInt];
    }

    @Override
    public final Object remove(int paramInt) {
        checkMutable();
        checkIndex(paramInt);
        Object object = this.elements[paramInt];
        // Removing the last item needs no shift; otherwise the tail moves left by one.
        if (paramInt < this.size - 1)
            System.arraycopy(this.elements, paramInt + 1, this.elements, paramInt, this.size - paramInt - 1);
        this.size--;
        this.modCount++;
        return object;
    }

    @Override
    public final boolean add(Object paramObject) {
        checkMutable();
        if (this.size == this.elements.length)
            this.elements = Arrays.copyOf(this.elements, this.size * 3 / 2 + 1);
        this.elements[this.size++] = paramObject;
        this.modCount++;
        return true;
    }

    @Override
    public final MessageList mutableCopyWithCapacity(int paramInt) {
        // A capacity below size is rejected; Arrays.copyOf pads the extra slots with null, so size
        // 3 copied to capacity 10 leaves 7 spare slots.
        if (paramInt < this.size)
            throw new IllegalArgumentException();
        Object[] arrayOfObject = Arrays.copyOf(this.elements, paramInt);
        return new ImmutableArrayList(arrayOfObject, this.size);
    }

    public ImmutableArrayList(Object[] paramArrayOfObject, int paramInt) {
        this.elements = paramArrayOfObject;
        this.size = paramInt;
    }

    static {
        EMPTY = new ImmutableArrayList(new Object[0], 0);
        EMPTY.mutable = false;
    }
}
