/*
 * Live values view of a CompactHashMap. Iteration goes through the owner's delegate map when it
 * has one, and otherwise walks the owner's own storage with an ArrayIterator. Size and clear act
 * on the owner directly.
 */
package app.ads4;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesCollection extends AbstractCollection {

    public final CompactHashMap owner;

    public MapValuesCollection(CompactHashMap owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Iterator iterator() {
        CompactHashMap owner = this.owner;
        // The delegate is checked on each iterator call, so a new iterator follows whichever
        // storage the owner uses at that moment.
        Map delegate = owner.delegate();
        return (delegate != null) ? delegate.values().iterator() : new ArrayIterator(owner);
    }

    @Override
    public final void clear() {
        this.owner.clear();
    }

    @Override
    public final int size() {
        return this.owner.size();
    }
}
