/*
 * Read-only Map base where subclasses supply get, size and three view factories, and this class
 * derives containsKey, containsValue, equals, hashCode, toString and getOrDefault from them. The
 * key, entry and value views are created on first request and cached in transient fields, so later
 * calls return the same object. put, putAll, remove and clear throw UnsupportedOperationException.
 * copyOf turns a HashMap into a HashedImmutableMap by presizing a MapBuilder's array and then
 * adding each entry.
 */
package app.ads4;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableMapBase<K, V> implements Map<K, V>, Serializable {
    public static HashedImmutableMap copyOf(HashMap hashMap) {
        Set<Map.Entry> entrySet = hashMap.entrySet();
        int i = 4;
        if (entrySet instanceof Collection) {
            i = entrySet.size();
        }
        MapBuilder v = new MapBuilder(i);
        if (entrySet instanceof Collection) {
            // Grow the builder's key/value array up front to hold all entries.
            int i2 = v.size;
            int size = entrySet.size() + i2;
            // Keys and values share one array at two slots per entry, so the needed length is
            // twice the final entry count; 0 existing plus 5 new entries needs 10 slots.
            int i3 = size + size;
            Object[] objArr = v.entries;
            int length = objArr.length;
            if (i3 > length) {
                // Grows by about 1.5x, so length 8 becomes 13; if that is still short, it takes
                // the next power of two at or above the need, e.g. need 20 gives
                // highestOneBit(19)=16, doubled to 32.
                int i4 = length + (length >> 1) + 1;
                if (i4 < i3) {
                    int i5 = i3 - 1;
                    int highestOneBit = Integer.highestOneBit(i5);
                    i4 = highestOneBit + highestOneBit;
                }
                // A negative value means the int arithmetic overflowed, so the length is capped at
                // Integer.MAX_VALUE.
                if (i4 < 0) {
                    i4 = Integer.MAX_VALUE;
                }
                v.entries = Arrays.copyOf(objArr, i4);
            }
        }
        // Entries reach the builder in the HashMap's iteration order.
        for (Map.Entry entry : entrySet) {
            v.put(entry.getKey(), entry.getValue());
        }
        return v.build();
    }

    @Override // java.util.Map
    public final boolean containsKey(final @CheckForNull Object key) {
        // get returning null is the only test, so a key whose lookup yields null counts as absent.
        return get(key) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(@CheckForNull final Object value) {
        ImmutableCollectionBase<V> immutableCollectionBase = this.valuesCache;
        if (immutableCollectionBase == null) {
            immutableCollectionBase = createValues();
            this.valuesCache = immutableCollectionBase;
        }
        return immutableCollectionBase.contains(value);
    }

    @Override // java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        ImmutableSet<Map.Entry<K, V>> immutableSet = this.entrySetCache;
        if (immutableSet == null) {
            immutableSet = createEntrySet();
            this.entrySetCache = immutableSet;
        }
        return immutableSet;
    }

    @Override // java.util.Map
    public final boolean equals(@CheckForNull final Object object) {
        return MapUtil.entriesEqual(object, this);
    }

    @Override // java.util.Map
    @CheckForNull
    public abstract V get(@CheckForNull Object obj);

    @Override // java.util.Map
    @CheckForNull
    public final V getOrDefault(@CheckForNull Object obj, @CheckForNull V v) {
        V v2 = (V) get(obj);
        // Uses the same null test as containsKey, so the default is returned whenever get yields
        // null.
        return v2 != null ? v2 : v;
    }

    @Override // java.util.Map
    public final int hashCode() {
        ImmutableSet<Map.Entry<K, V>> immutableSet = this.entrySetCache;
        if (immutableSet == null) {
            immutableSet = createEntrySet();
            this.entrySetCache = immutableSet;
        }
        // The hash is recomputed from the cached entry set on each call, not stored.
        return Futures.setHashCode(immutableSet);
    }

    @Override
    public final String toString() {
        int size = size();
        Futures.checkNonNegative(size, "size");
        // Allows about 8 characters per entry, computed in long and capped at 2^30 so a large size
        // cannot overflow int; 3 entries start at capacity 24.
        StringBuilder builder = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        builder.append('{');
        boolean first = true;
        for (Map.Entry<K, V> entry : entrySet()) {
            // The flag keeps the separator off the first entry, giving output like {a=1, b=2}.
            if (!first) {
                builder.append(", ");
            }
            builder.append(entry.getKey());
            builder.append('=');
            builder.append(entry.getValue());
            first = false;
        }
        return builder.append('}').toString();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override // java.util.Map
    public final Set<K> keySet() {
        ImmutableSet<K> immutableSet = this.keySetCache;
        if (immutableSet == null) {
            immutableSet = createKeySet();
            this.keySetCache = immutableSet;
        }
        return immutableSet;
    }

    @Override // java.util.Map
    public final Collection<V> values() {
        ImmutableCollectionBase<V> immutableCollectionBase = this.valuesCache;
        if (immutableCollectionBase == null) {
            immutableCollectionBase = createValues();
            this.valuesCache = immutableCollectionBase;
        }
        return immutableCollectionBase;
    }

    @Override // java.util.Map
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract EntrySetView createKeySet();

    public abstract ValueCollection createEntrySet();

    public abstract ImmutableEntryList createValues();

    @Override // java.util.Map
    @Deprecated
    @CheckForNull
    public final V put(K obj, V obj2) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    @CheckForNull
    public final V remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * The three caches are transient, so they are not serialized and are rebuilt lazily after
     * deserialization. They are written without locking, so two threads making the first request
     * at the same time may each create a view.
     */
    @CheckForNull
    public transient ImmutableCollectionBase<V> valuesCache;

    @CheckForNull
    public transient ImmutableSet<Map.Entry<K, V>> entrySetCache;

    @CheckForNull
    public transient ImmutableSet<K> keySetCache;
}
