package app.measurement3;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A {@link LinkedHashMap} that can be frozen against modification and that compares
 * byte array keys and values by content.
 */
public final class LockableMap<K, V> extends LinkedHashMap<K, V> {
  /**
   * Cleared by freeze(); every mutating override checks it first.
   */
  public boolean modifiable;

  public LockableMap() {
    super();
    modifiable = true;
  }

  public LockableMap(Map<K, V> map) {
    super(map);
    modifiable = true;
  }

  // Mutating methods fail once the map is frozen; keys and values must not be null.
  @Override
  public V put(K k, V v) {
    // Null keys and values are rejected, and the frozen check comes before any change.
    checkModifiable();
    Objects.requireNonNull(k);
    Objects.requireNonNull(v);
    return super.put(k, v);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> map) {
    checkModifiable();
    // Check all entries before modifying the map
    for (K k : map.keySet()) {
      Objects.requireNonNull(k);
      Objects.requireNonNull(map.get(k));
    }
    super.putAll(map);
  }

  @Override
  public V remove(Object o) {
    checkModifiable();
    return super.remove(o);
  }

  @Override
  public void clear() {
    checkModifiable();
    super.clear();
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Map<?, ?>) {
      Map<?, ?> other = (Map<?, ?>)o;
      LockableMap<?, ?> original = this;
      if (original == other) {
        return true;
      }
      if (original.size() != other.size()) {
        return false;
      }
      for (Map.Entry<?, ?> entry : original.entrySet()) {
        if (!other.containsKey(entry.getKey())) {
          return false;
        }
        Object here = entry.getValue();
        Object otherHere = other.get(entry.getKey());
        // Byte arrays are compared by content; all other values use equals.
        if (here instanceof byte[] && otherHere instanceof byte[]) {
          if (!Arrays.equals((byte[])here, (byte[])otherHere)) {
            return false;
          }
        } else if (!here.equals(otherHere)) {
          return false;
        }
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    LockableMap<?, ?> original = this;
    int result = 0;
    for (Map.Entry<?, ?> entry : original.entrySet()) {
      Object key = entry.getKey();
      Object val = entry.getValue();
      int entryHash;
      // Byte array hash: start from the length, fold each byte with 31, and map 0 to 1. {1, 2}
      // gives 2, then 63, then 1955.
      if (key instanceof byte[]) {
        final int prime = 31;
        byte[] keys = (byte[])key;
        int hash = keys.length;
        for (int i = 0; i < keys.length; i++) {
          hash = prime * hash + keys[i];
        }
        if (hash == 0) {
          hash = 1;
        }
        entryHash = hash;
      } else {
        entryHash = key.hashCode();
      }
      if (val instanceof byte[]) {
        final int prime = 31;
        byte[] keys = (byte[])val;
        int hash = keys.length;
        for (int i = 0; i < keys.length; i++) {
          hash = prime * hash + keys[i];
        }
        if (hash == 0) {
          hash = 1;
        }
        // Key hash XOR value hash, summed over all entries, so the result does not depend on entry
        // order.
        entryHash = entryHash ^ hash;
      } else {
        entryHash = entryHash ^ val.hashCode();
      }
      result += entryHash;
    }
    return result;
  }

  public static LockableMap getFrozen() {
    return frozen;
  }

  // ~ Static fields/initializers ---------------------------------------------

  /** {@link LockableMap} that is permanently frozen */
  public static final LockableMap frozen;

  static {
    // A shared empty map that is frozen at class load; any mutation of it throws.
    frozen = new LockableMap();
    frozen.freeze();
  }

  /**
   * Returns an empty set when this map is empty.
   */
  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    // An empty map returns the shared empty set instead of its own view.
    return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : super.entrySet();
  }

  /** Freezes this instance. */
  public void freeze() {
    modifiable = false;
  }

  /**
   * Copies this instance. The copy will be modifiable, even if this instance
   * is frozen.
   *
   * @return a copy of this instance
   */
  public LockableMap<K, V> copy() {
    // The copy always starts out modifiable, even when this map is frozen.
    return isEmpty() ? new LockableMap<K, V>() :
        new LockableMap<K, V>(this);
  }

  /**
   * Returns whether this instance is modifiable.
   *
   * @return whether this instance is modifiable
   */
  public boolean isModifiable() {
    return modifiable;
  }

  //~ Methods ----------------------------------------------------------------

  /**
   * This method should be called at the beginning of all of the mutation methods to ensure
   * that this map is modifiable.
   */
  public void checkModifiable() {
    // Used by every mutating override.
    if (!modifiable) {
      throw new UnsupportedOperationException();
    }
  }

}
