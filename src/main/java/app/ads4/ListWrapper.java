/*
 * Shows an EnumList as a sequential list. Size and clear go straight to the backing list, so
 * changes through either are visible in both. Every iterator is the backing list's own iterator
 * wrapped in a WrappedListIterator. A function that gives each enum's name() is stored alongside.
 */
package app.ads4;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

/**
 * A sequential list backed by another list.
 */
public final class ListWrapper<E extends Enum<E>, V extends Object> extends AbstractSequentialList<V> implements Serializable {
    public final List list;
    public final com.google.common.base.Function nameFunction;

    public ListWrapper(EnumList enumList) {
        com.google.common.base.Function<E, String> function = Enum::name;
        this.list = enumList;
        this.nameFunction = function;
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final ListIterator listIterator(int i) {
        // The backing iterator is positioned at i before wrapping, so the backing list's range
        // rules apply to i.
        return new WrappedListIterator(this.list.listIterator(i));
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
