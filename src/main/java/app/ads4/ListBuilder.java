package app.ads4;

/**
 * Guava's ImmutableList.Builder: elements are added in order (nulls rejected) and build() returns
 * an immutable list of them; the built list shares the array until the next add copies it.
 */
public final class ListBuilder extends ImmutableSetBuilderBase {

    public ListBuilder() {
        super(4);
    }

    @Override
    public final ListBuilder add(Object element) {
        onElementAdded(element);
        return this;
    }

    public final ImmutableCollection build() {
        this.forceCopy = true;
        return ImmutableCollection.asImmutableList(this.size, this.contents);
    }
}
