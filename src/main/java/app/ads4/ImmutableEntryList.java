/*
 * Presents every other slot of a shared alternating key/value array as a list, beginning at
 * offset.
 */
package app.ads4;

public final class ImmutableEntryList<V> extends ImmutableCollection {
    public final transient Object[] keysAndValues;
    public final transient int offset;
    public final transient int length;

    @Override
    public final Object get(int index) {
        com.google.common.base.Preconditions.checkElementIndex(index, this.length);
        // Element i sits at 2*i + offset; with offset 1 and index 2 that is slot 5.
        Object element = this.keysAndValues[(index + index) + this.offset];
        // A null slot raises NullPointerException instead of being returned.
        element.getClass();
        return element;
    }

    public ImmutableEntryList(Object[] keysAndValues, int offset, int length) {
        this.keysAndValues = keysAndValues;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
