/*
 * Wraps a fixed set of strings in an already-completed future of a StringListResult, copying them
 * on each load in the set's iteration order.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.Set;

public final class StringListSupplier implements Loader {

    public final Set items;

    @Override
    public final ListenableFuture load() {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            // A non-String element throws ClassCastException here; an empty set gives an empty
            // list.
            list.add((String) item);
        }

        return Futures.immediateValueFuture(new StringListResult(list, 0));
    }

    @Override
    public final int getType() {
        return 8;
    }

    public StringListSupplier(Set items) {
        this.items = items;
    }
}
