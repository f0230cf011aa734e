/*
 * A read-only view over a LazyArrayList. Reads pass through to the backing list, so later edits to
 * that list show up in the view. Every edit falls to AbstractList's defaults, which throw
 * UnsupportedOperationException.
 */
package app.ads4;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** A read-only view of a LazyArrayList: every edit throws UnsupportedOperationException. */
public final class ListHelperCollection extends AbstractList implements LazyTextList, RandomAccess {
    final LazyArrayList list;

    public ListHelperCollection(LazyArrayList list) {
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        // Reading through the view still makes the backing list cache decoded Strings, so the view
        // changes storage but not contents.
        return list.get(index);
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final List getUnmodifiableView() {
        // The view is already read-only, so it is its own unmodifiable view.
        return this;
    }
}
