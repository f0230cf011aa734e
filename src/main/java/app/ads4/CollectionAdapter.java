/*
 * Wraps a set in the base task, and populate posts the shared ParserUtils instance.
 */
package app.ads4;

import java.util.Set;

public final class CollectionAdapter extends BaseTask2 {
    public CollectionAdapter(Set set) {
        super(set);
    }

    public final void populate() {
        post(ParserUtils.INSTANCE);
    }
}
