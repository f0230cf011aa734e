/*
 * Abstract set base that hands removeAll to Futures.removeAllImpl, and that makes retainAll reject
 * a null collection before running the default AbstractSet behavior.
 */
package app.ads4;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class GuardedSet extends AbstractSet {

    @Override
    public boolean removeAll(Collection collection) {
        return Futures.removeAllImpl(this, collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        collection.getClass();
        return super.retainAll(collection);
    }
}
