/*
 * A map entry that keeps its key and the slot where it last found it in a CompactHashMap. The slot
 * is checked again before each read or write, because entries may have moved or been removed
 * since. When the map has a delegate Map, both value accessors go straight to the delegate by key.
 */
package app.ads4;

import java.util.Map;

/**
 * An {@link java.util.Map.Entry} providing access to a map entry for {@link CompactHashMap}.
 */
public final class IndexedMapEntry<K, V> extends AbstractMapEntry<K, V> {
    public final CompactHashMap map;
    /**
     * The key of this map entry: this is immutable.
     */
    public final K key;
    /**
     * The most recent index at which we've found the key.
     */
    public int index;

    public IndexedMapEntry(CompactHashMap map, int i) {
        this.map = map;
        Object[] keys = map.keys;
        // Throws NullPointerException if the map has no key array allocated.
        keys.getClass();
        this.key = (K) keys[i];
        this.index = i;
    }

    public final void refreshIndex() {
        int i = this.index;
        // The cached slot is reused only while it is in range and still holds an equal key.
        // Otherwise it is looked up again, giving -1 if the key is gone.
        if (i == -1 || i >= this.map.size() || !AdUtils.equalsNullable(this.key,
                this.map.keys[this.index])) {
            this.index = this.map.indexOf(this.key);
        }
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    public final V getValue() {
        Map delegate = this.map.delegate();
        if (delegate != null) {
            return (V) delegate.get(this.key);
        }
        refreshIndex();
        if (this.index == -1) {
            return null;
        }
        Object[] values = this.map.values;
        values.getClass();
        return (V) values[this.index];
    }

    @Override
    public final V setValue(V v) {
        Map delegate = this.map.delegate();
        if (delegate != null) {
            return (V) delegate.put(this.key, v);
        }
        refreshIndex();
        if (this.index == -1) {
            // If the key has been removed, setting a value puts it back into the map and returns
            // null, as for a new mapping.
            this.map.put(this.key, v);
            return null;
        }
        Object[] values = this.map.values;
        values.getClass();
        V v2 = (V) values[this.index];
        Object[] objArr = this.map.values;
        objArr.getClass();
        objArr[this.index] = v;
        return v2;
    }
}
