/*
 * Growable list of primitive booleans kept in a backing array, with size counting the used prefix;
 * slots at and beyond size hold stale or default values. Every mutator first calls checkMutable.
 * Inserting at an index, addAll, remove and removeRange also bump modCount. Elements cross the
 * List interface boxed as Boolean. An addAll from another list of this class copies array to array
 * instead of going element by element.
 */
package app.measurement3;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import lorrerel.MediaExtractorFactory;
import errors.ErrorFormatter;

public final class BooleanArrayList extends AbstractMutableList implements RandomAccess, BooleanMessageList
{
    public boolean[] data;
    public int size;

    /**
     * Starts with room for ten elements and none in use.
     */
    public BooleanArrayList() {
        this(new boolean[10], 0);
    }

    static {
        new BooleanArrayList(new boolean[0], 0).mutable = false;
    }

    @Override
    public final void add(int index, Object value) {
        final boolean booleanValue = (boolean)value;
        this.checkMutable();
        // index may equal size, which appends at the end.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(ErrorFormatter.concatInts("Index:", index, ", Size:", this.size));
        }
        boolean[] data;
        // With spare room, the tail from index is shifted one slot right in place; for example,
        // size 3 and index 1 move data[1..2] to data[2..3].
        if (this.size < (data = this.data).length) {
            System.arraycopy(data, index, data, index + 1, this.size - index);
        }
        else {
            // When full, a larger array sized by scaleAndOffset(size, 3, 2, 1) is filled as head,
            // then a gap at index, then the tail, leaving the gap for the new value.
            final boolean[] data2 = new boolean[MediaExtractorFactory.scaleAndOffset(this.size, 3, 2, 1)];
            System.arraycopy(data, 0, data2, 0, index);
            System.arraycopy(this.data, index, data2, index + 1, this.size - index);
            this.data = data2;
        }
        this.data[index] = booleanValue;
        ++this.size;
        ++this.modCount;
    }

    @Override
    public final boolean addAll(Collection c) {
        this.checkMutable();
        final Charset charset = CharsetHolder.DEFAULT_CHARSET;
        // Calling getClass makes a null collection fail with NullPointerException before anything
        // changes.
        c.getClass();
        if (!(c instanceof BooleanArrayList)) {
            return super.addAll(c);
        }
        final BooleanArrayList list = (BooleanArrayList)c;
        final int size = list.size;
        // An empty source returns false and leaves modCount unchanged.
        if (size == 0) {
            return false;
        }
        final int size2 = this.size;
        // Rejects sums past Integer.MAX_VALUE, such as 2,000,000,000 plus 200,000,000, so the int
        // size cannot overflow.
        if (Integer.MAX_VALUE - size2 < size) {
            throw new OutOfMemoryError();
        }
        final int n = size2 + size;
        boolean[] data;
        // Grows to exactly the combined size, with no spare capacity. Passing the list itself also
        // works, because both sizes are read before this.size changes.
        if (n > (data = this.data).length) {
            this.data = Arrays.copyOf(data, n);
        }
        System.arraycopy(list.data, 0, this.data, this.size, list.size);
        this.size = n;
        ++this.modCount;
        return true;
    }

    @Override
    public final MessageList mutableCopyWithCapacity(final int n) {
        // The new capacity must hold every current element. The copy shares no storage with this
        // list, and any extra slots are false.
        if (n < this.size) {
            throw new IllegalArgumentException();
        }
        return new BooleanArrayList(Arrays.copyOf(this.data, n), this.size);
    }

    public final void appendValue(final boolean b) {
        this.checkMutable();
        final int size = this.size;
        boolean[] data;
        // Grows only when every slot is in use, with the same growth size as inserting at an
        // index.
        if (size == (data = this.data).length) {
            final boolean[] data2 = new boolean[MediaExtractorFactory.scaleAndOffset(size, 3, 2, 1)];
            System.arraycopy(data, 0, data2, 0, size);
            this.data = data2;
        }
        this.data[this.size++] = b;
    }

    @Override
    public final Object get(final int n) {
        this.checkIndex(n);
        return this.data[n];
    }

    @Override
    public final int indexOf(final Object o) {
        // A null or non-Boolean argument can never match, so it gives -1. Otherwise the first
        // matching position is returned.
        if (!(o instanceof Boolean)) {
            return -1;
        }
        final boolean booleanValue = (boolean)o;
        for (int size = this.size, i = 0; i < size; ++i) {
            if (this.data[i] == booleanValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(final int index) {
        this.checkMutable();
        this.checkIndex(index);
        final boolean[] data = this.data;
        final boolean b = data[index];
        final int size = this.size;
        // Removing the last element needs no shift; the vacated slot keeps its old value but lies
        // beyond size.
        if (index < size - 1) {
            System.arraycopy(data, index + 1, data, index, size - index - 1);
        }
        --this.size;
        ++this.modCount;
        return b;
    }

    @Override
    public final void removeRange(final int n, final int n2) {
        this.checkMutable();
        if (n2 < n) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        final boolean[] data = this.data;
        // Moves the elements from n2 onward down to n. For example, size 5 with range 1 to 3
        // copies data[3..4] to data[1..2] and leaves size 3.
        System.arraycopy(data, n2, data, n, this.size - n2);
        this.size -= n2 - n;
        ++this.modCount;
    }

    @Override
    public final Object set(final int n, Object value) {
        final boolean booleanValue = (boolean)value;
        this.checkMutable();
        this.checkIndex(n);
        final boolean[] data = this.data;
        // The old element is returned. modCount stays unchanged because the size does not change.
        value = data[n];
        data[n] = booleanValue;
        return value;
    }

    @Override
    public final boolean add(final Object o) {
        this.appendValue((boolean)o);
        return true;
    }

    @Override
    public final boolean contains(final Object o) {
        return this.indexOf(o) != -1;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Other list types fall back to the parent's element-by-element comparison.
        if (!(o instanceof BooleanArrayList)) {
            return super.equals(o);
        }
        final BooleanArrayList list = (BooleanArrayList)o;
        if (this.size != list.size) {
            return false;
        }
        final boolean[] data = list.data;
        for (int i = 0; i < this.size; ++i) {
            if (this.data[i] != data[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int j = 0; j < this.size; ++j) {
            final boolean b = this.data[j];
            final Charset charset = CharsetHolder.DEFAULT_CHARSET;
            int n;
            // 1231 and 1237 are what Boolean.hashCode gives for true and false, so the result
            // equals the List hash of the same elements; for example, [true] gives 31 + 1231 =
            // 1262.
            if (b) {
                n = 1231;
            }
            else {
                n = 1237;
            }
            i = i * 31 + n;
        }
        return i;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Accepts 0 through size - 1. A position at or beyond size is rejected even when the array has
     * a slot there.
     */
    public final void checkIndex(final int n) {
        if (n >= 0 && n < this.size) {
            return;
        }
        throw new IndexOutOfBoundsException(ErrorFormatter.concatInts("Index:", n, ", Size:", this.size));
    }

    /**
     * Uses the given array directly as storage, without copying; size must not exceed its length.
     */
    public BooleanArrayList(final boolean[] data, final int size) {
        this.data = data;
        this.size = size;
    }
}
