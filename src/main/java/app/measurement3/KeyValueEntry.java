/*
 * Mutable map entry owned by a SortedArrayMap that holds a comparable key and a value. equals and
 * hashCode follow the Map.Entry contract, so an instance is equal to any other entry with the same
 * key and value, and compareTo orders entries by key alone. setValue asks the owning map to check
 * that it is still mutable before it writes.
 */
package app.measurement3;

import app.query.QueryOperators;
import java.util.Map;

public final class KeyValueEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public final SortedArrayMap owner;
    public Object value;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Comparable comparable = this.key;
        Object key2 = entry.getKey();
        // Null keys and values are matched only by null, so two entries with null keys and null
        // values are equal.
        if (comparable == null) {
            if (key2 != null) {
                return false;
            }
        } else if (!comparable.equals(key2)) {
            return false;
        }
        Object obj2 = this.value;
        Object value2 = entry.getValue();
        if (obj2 == null) {
            if (value2 != null) {
                return false;
            }
        } else if (!obj2.equals(value2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int i = 0;
        // XOR of the key and value hashes, with 0 for null, as Map.Entry specifies; for example
        // key hash 3 and value hash 5 give 6.
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        if (obj != null) {
            i = obj.hashCode();
        }
        return hashCode ^ i;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Runs before the assignment, so a refusal from the owner happens before the value
        // changes.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        // String.valueOf prints null keys or values as "null" and does not throw.
        return QueryOperators.concat3(String.valueOf(this.key), "=", String.valueOf(this.value));
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    public KeyValueEntry(SortedArrayMap sortedArrayMap, Comparable comparable, Object obj) {
        this.owner = sortedArrayMap;
        this.key = comparable;
        this.value = obj;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Expects obj to be another KeyValueEntry and this key to be non-null; otherwise the cast
        // or the call throws.
        return this.key.compareTo(((KeyValueEntry) obj).key);
    }
}
