/*
 * A mutable list for repeated string fields that stores each element either as a String or as raw
 * ByteSequence bytes. get decodes bytes on demand; set and remove hand back the old element as a
 * String. Each edit first calls the base class's ensureMutable and, when it changes the size,
 * bumps modCount. mutableCopyWithCapacity and getUnmodifiableView give a new list or a read-only
 * ListHelperCollection view over the same storage.
 */
package app.ads4;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * The editable LazyTextList: elements added as bytes are decoded to a String when first read, and
 * the String replaces the bytes when they were valid UTF-8.
 */
public final class LazyArrayList extends AbstractProtobufList implements LazyTextList, RandomAccess {
    private final ArrayList list;

    public LazyArrayList(int initialCapacity) {
        this(new ArrayList(initialCapacity));
    }

    private LazyArrayList(ArrayList list) {
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        Object element = list.get(index);
        if (element instanceof String) {
            return element;
        }
        ByteSequence bytes = (ByteSequence) element;
        // The bytes are decoded on every read until they prove valid.
        String text = bytes.decode(StandardCharsets.UTF_8);
        // Only valid UTF-8 is cached; invalid bytes stay stored so their original form is kept for
        // later serialization.
        if (bytes.isValidUtf8()) {
            list.set(index, text);
        }
        return text;
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        // set does not bump modCount, since replacing an element leaves the size unchanged.
        return asString(list.set(index, element));
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        list.add(index, element);
        // Raising modCount lets iterators detect the structural change.
        modCount++;
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        ensureMutable();
        // The elements of another lazy list are taken as stored, bytes included.
        Collection elements = c instanceof ListHelperCollection ? ((ListHelperCollection) c).list.underlying()
                : c instanceof LazyArrayList ? ((LazyArrayList) c).list : c;
        // The stored elements are copied as they are, with no decoding, so byte elements stay
        // lazy.
        boolean changed = list.addAll(index, elements);
        modCount++;
        return changed;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        Object removed = list.remove(index);
        modCount++;
        return asString(removed);
    }

    @Override
    public final void clear() {
        ensureMutable();
        list.clear();
        modCount++;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size could not hold the elements, so it is refused. For
        // example, a size of 5 with capacity 3 throws.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        // The copy has its own ArrayList but shares the element objects; Strings and ByteSequences
        // are not copied.
        copy.addAll(list);
        return new LazyArrayList(copy);
    }

    @Override
    public final java.util.List getUnmodifiableView() {
        // A list that is no longer mutable is already read-only and is returned as it is.
        return isMutable() ? new ListHelperCollection(this) : this;
    }

    /** The stored elements, Strings and ByteSequences as they are. */
    final ArrayList underlying() {
        return list;
    }

    private static String asString(Object element) {
        return element instanceof String ? (String) element : ((ByteSequence) element).decode(StandardCharsets.UTF_8);
    }
}
