/*
 * Presents a delegate map of lists with its null key hidden: lookups, value search, size,
 * emptiness, hashing and the key and entry views all leave that key out, while the delegate still
 * stores it. The size and emptiness checks take the inherited counts and key checks and then
 * correct them for the null key.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiValueMap extends DelegatingMap {
    public final Map delegate;

    public MultiValueMap(Map map) {
        this.delegate = map;
    }

    @Override
    public final boolean containsKey(@Nullable Object obj) {
        // A null key reports absent even when the delegate stores one.
        return obj != null && super.containsKey(obj);
    }

    @Override
    public final boolean containsValue(@Nullable Object obj) {
        Iterator it = entrySet().iterator();
        it.getClass();
        // Null is matched by identity and other values by equals, over the filtered entries, so
        // the value under the null key never counts.
        if (obj == null) {
            while (it.hasNext()) {
                if (((Map.Entry) it.next()).getValue() == null) {
                    return true;
                }
            }
            return false;
        }
        while (it.hasNext()) {
            if (obj.equals(((Map.Entry) it.next()).getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        // A filtered view of the delegate's entries that keeps only those passing
        // NonNullKeyEntryPredicate.
        return Futures.filterSet(this.delegate.entrySet(), NonNullKeyEntryPredicate.INSTANCE);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        return obj != null && MapUtil.entriesEqual(obj, this);
    }

    @Override
    @Nullable
    public final Object get(@Nullable Object obj) {
        if (obj == null) {
            return null;
        }
        // The stored value is cast to List, so a value of another type throws ClassCastException.
        return (List) this.delegate.get(obj);
    }

    @Override
    public final int hashCode() {
        // The hash is computed over the filtered entry set, not over the delegate.
        return Futures.setHashCode(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        if (this.delegate.isEmpty()) {
            return true;
        }
        // Empty when the only key present is the hidden null key.
        return super.size() == 1 && super.containsKey(null);
    }

    @Override
    public final Set keySet() {
        // Keys are filtered through NonNullStringPredicate.
        return Futures.filterSet(this.delegate.keySet(), NonNullStringPredicate.INSTANCE);
    }

    @Override
    public final int size() {
        // For example, delegate keys {null, "a", "b"} give 3 - 1 = 2.
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }

    @Override
    public final Object getDelegate() {
        return this.delegate;
    }
}
