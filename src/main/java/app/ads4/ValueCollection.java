/*
 * Presents the entries of an immutable map as a set, reading entry i from slots 2i and 2i+1 of a
 * flat array where keys and values alternate. Iteration goes through the list view that
 * createAsList builds. Membership is checked against the backing map rather than by scanning the
 * array.
 */
package app.ads4;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Guava's RegularImmutableMap.EntrySet: the entries of an immutable map, in insertion order, read
 * from its interleaved key/value array.
 */
public final class ValueCollection<K, V> extends ImmutableSet<Map.Entry<K, V>> {
    public final transient ImmutableMapBase<K, V> map;
    public final transient Object[] keysAndValues;
    /**
     * Number of entries, not the array length; the array must hold at least 2 * size slots.
     */
    public final transient int size;

    public ValueCollection(ImmutableMapBase<K, V> map, Object[] keysAndValues, int size) {
        this.map = map;
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    @Override
    public final Iterator elementIterator() {
        return asList().elementIterator();
    }

    @Override
    public final ImmutableCollection createAsList() {
        return new ImmutableCollection() {
            @Override
            public Object get(int index) {
                // With size 3, index 2 reads slots 4 and 5, while index 3 throws here before the
                // array is touched.
                com.google.common.base.Preconditions.checkElementIndex(index, size);
                return new AbstractMap.SimpleImmutableEntry(keysAndValues[2 * index], keysAndValues[2 * index + 1]);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Object value = entry.getValue();
        // An entry with a null value is never reported as contained.
        return value != null && value.equals(map.get(entry.getKey()));
    }

    @Override
    public final int size() {
        return size;
    }
}
