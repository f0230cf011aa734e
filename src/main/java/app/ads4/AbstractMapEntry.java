/*
 * Gives entry subclasses equality, hashing and text based only on getKey and getValue, and makes
 * them read-only because setValue throws.
 */
package app.ads4;

import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

/** Guava's AbstractMapEntry: equals, hashCode and toString as Map.Entry specifies them. */
public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {

    @Override
    public V setValue(V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        // Any Map.Entry can compare equal, which keeps equals symmetric with other
        // implementations.
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
        return Objects.equals(getKey(), that.getKey()) && Objects.equals(getValue(), that.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // A null counts as 0, so key "a" with a null value hashes as "a".hashCode().
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
