/*
 * Presents a CompactHashMap's entries as a set backed by the map itself. size and clear go
 * straight to the map. Iteration and lookup go to the delegate map when there is one, and
 * otherwise to the map's own arrays.
 */
package app.ads4;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/** The live entry set of a CompactHashMap (its entrySet()); the map's delegate serves it once there is one. */
public final class CompactEntrySetView extends AbstractSet {
    public final CompactHashMap map;

    public CompactEntrySetView(CompactHashMap map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        Map delegate = map.delegate();
        return delegate != null ? delegate.entrySet().iterator() : new ViewFactory(map);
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
        Map delegate = map.delegate();
        if (delegate != null) {
            return delegate.entrySet().contains(o);
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        int index = map.indexOf(entry.getKey());
        // A key found by indexOf matches only if the value stored at that index equals the entry's
        // value, with nulls compared too. An index of -1 means the key is absent.
        return index != -1 && AdUtils.equalsNullable(map.values[index], entry.getValue());
    }
}
