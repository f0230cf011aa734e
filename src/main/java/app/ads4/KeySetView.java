/*
 * Shows a multimap's keys as a Set backed by its key-to-collection map. Reads go straight to the
 * map. Removal, through remove or through the KeyIterator that iterator hands out, also lowers the
 * owner's totalSize by the size of the removed value collection.
 */
package app.ads4;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Guava's AbstractMapBasedMultimap.KeySet: the multimap's keys; removing a key removes all its
 * values.
 */
public class KeySetView extends AbstractSet {
    public final Multimap owner;
    public final Map map;

    public KeySetView(Multimap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        // The iterator gets the owner so that its remove can adjust totalSize too.
        return new KeyIterator(owner, map.entrySet().iterator());
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(@CheckForNull Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean remove(@CheckForNull Object key) {
        // A null result means the key was absent, so totalSize is left alone.
        java.util.Collection values = (java.util.Collection) map.remove(key);
        if (values == null) {
            return false;
        }
        owner.totalSize -= values.size();
        // Clearing after subtracting empties the detached collection for anyone still holding a
        // reference to it.
        values.clear();
        return true;
    }
}
