package app.ads4;

import java.util.Arrays;

/** The track groups of a media period, in order; size is their count. */
public final class CompositeSequence {
    public final int size;
    public final HashedKeyArray[] items;
    public int hash;

    /** No track groups (a period that is not prepared yet). */
    public static final CompositeSequence EMPTY = new CompositeSequence();

    public CompositeSequence(HashedKeyArray... items) {
        this.items = items;
        this.size = items.length;
    }

    /** The index of group, or -1 when it is not one of these. */
    public final int indexOf(HashedKeyArray group) {
        for (int i = 0; i < size; i++) {
            if (items[i] == group) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CompositeSequence other = (CompositeSequence) obj;
        return size == other.size && Arrays.equals(items, other.items);
    }

    @Override
    public final int hashCode() {
        if (hash == 0) {
            hash = Arrays.hashCode(items);
        }
        return hash;
    }
}
