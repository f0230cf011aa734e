/*
 * Shows a CompactHashMap's keys as a set without copying them: size, contains and clear go
 * straight to the map. Iteration and removal use the map's delegate key set when the map has a
 * delegate, and otherwise the map's own storage.
 */
package app.ads4;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/** The live key set of a CompactHashMap (its keySet()); the map's delegate serves it once there is one. */
public final class CompactKeySetView extends AbstractSet {
    public final CompactHashMap map;

    public CompactKeySetView(CompactHashMap map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        // The delegate is looked up on each call rather than kept, so the view follows whichever
        // storage the map is using at that moment.
        Map delegate = map.delegate();
        return delegate != null ? delegate.keySet().iterator() : new ArrayItemView(map);
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        return map.containsKey(o);
    }

    @Override
    public final boolean remove(@CheckForNull Object o) {
        Map delegate = map.delegate();
        if (delegate != null) {
            return delegate.keySet().remove(o);
        }
        // removeEntry gives NOT_FOUND for an absent key, so any other result means a key was
        // removed.
        return map.removeEntry(o) != CompactHashMap.NOT_FOUND;
    }
}
