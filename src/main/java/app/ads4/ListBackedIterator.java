package app.ads4;

/**
 * Guava's ImmutableList.Itr: the read-only list iterator over an immutable list, reading each
 * element by index from items.
 */
final class ListBackedIterator extends ReadOnlyListIterator {
    public final ImmutableCollection items;

    ListBackedIterator(ImmutableCollection items, int index) {
        super(items.size(), index);
        this.items = items;
    }

    /** Not a byte iterator: next() hands out the list's elements. */
    @Override
    public byte nextByte() {
        throw new UnsupportedOperationException();
    }
}
