package app.ads4;

import java.util.ListIterator;

/**
 * ListWrapper's view iterator: walks the backing list and hands out each element's enum name,
 * the one transform ListWrapper stores (Enum::name). Moving and removing act on the backing list;
 * a name cannot be written back, so set and add are not supported.
 */
public final class WrappedListIterator implements ListIterator<String> {
    public final ListIterator backing;

    public WrappedListIterator(ListIterator backing) {
        this.backing = backing;
    }

    @Override
    public final boolean hasNext() {
        return this.backing.hasNext();
    }

    @Override
    public final String next() {
        return ((Enum) this.backing.next()).name();
    }

    @Override
    public final boolean hasPrevious() {
        return this.backing.hasPrevious();
    }

    @Override
    public final String previous() {
        return ((Enum) this.backing.previous()).name();
    }

    @Override
    public final int nextIndex() {
        return this.backing.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return this.backing.previousIndex();
    }

    @Override
    public final void remove() {
        this.backing.remove();
    }

    @Override
    public final void set(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(String name) {
        throw new UnsupportedOperationException();
    }
}
