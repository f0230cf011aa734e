/*
 * Immutable map backed by one flat array of alternating keys and values, plus an optional
 * open-addressing table of key positions. With one entry, a lookup compares the single key
 * directly. Otherwise it probes the table linearly from a mixed hash until it finds a match or an
 * empty slot. The key, value and entry views all read the same array.
 */
package app.ads4;

import javax.annotation.CheckForNull;

public final class HashedImmutableMap<K, V> extends ImmutableMapBase<K, V> {
  public static final HashedImmutableMap<Object, Object> EMPTY =
      new HashedImmutableMap<Object, Object>(new Object[0], 0, null);

  /**
   * Holds a byte[], short[] or int[] whose slots store indexes into keysAndValues, with all bits
   * set meaning empty. Masking needs its length to be a power of two. It is null when no table
   * exists.
   */
  @CheckForNull public final transient Object table;
  /**
   * The key of entry i sits at index 2i and its value at 2i+1.
   */
  public final transient Object[] keysAndValues;
  public final transient int entryCount;

  @CheckForNull
  @Override
  public final V get(@CheckForNull Object key) {
    Object table = this.table;
    Object[] keysAndValues = this.keysAndValues;
    int entryCount = this.entryCount;
    V value = null;
    // Null keys are never found, so get returns null for them.
    if (key != null) {
      if (entryCount == 1) {
        Object onlyKey = keysAndValues[0];
        onlyKey.getClass();
        if (onlyKey.equals(key)) {
          value = (V) keysAndValues[1];
          value.getClass();
        }
      } else if (table != null) {
        // The hash table stores key indexes using the narrowest array type that fits.
        if (table instanceof byte[]) {
          byte[] hashTable = (byte[]) table;
          // A 16-slot table gives mask 15, so a mixed hash of 37 starts probing at slot 5.
          int mask = hashTable.length - 1;
          int h = Hashing.mixHash(key.hashCode());
          while (true) {
            // Masking with 0xff reads the byte as unsigned: stored indexes 0 to 254 are used as
            // is, and -1 becomes the 255 empty marker.
            int keyIndex = hashTable[h & mask] & 0xff;
            if (keyIndex == 255) {
              break;
            }
            if (key.equals(keysAndValues[keyIndex])) {
              // Key indexes are even, so XOR with 1 gives the value index next to them; a key at 4
              // yields its value at 5.
              value = (V) keysAndValues[keyIndex ^ 1];
              break;
            }
            // Linear probing stops on an absent key only when it reaches an empty slot, so the
            // table must keep at least one.
            h++;
          }
        } else if (table instanceof short[]) {
          short[] hashTable = (short[]) table;
          int mask = hashTable.length - 1;
          int h = Hashing.mixHash(key.hashCode());
          while (true) {
            int keyIndex = hashTable[h & mask] & 0xffff;
            if (keyIndex == 0xffff) {
              break;
            }
            if (key.equals(keysAndValues[keyIndex])) {
              value = (V) keysAndValues[keyIndex ^ 1];
              break;
            }
            h++;
          }
        } else {
          int[] hashTable = (int[]) table;
          int mask = hashTable.length - 1;
          int h = Hashing.mixHash(key.hashCode());
          while (true) {
            int keyIndex = hashTable[h & mask];
            if (keyIndex == -1) {
              break;
            }
            if (key.equals(keysAndValues[keyIndex])) {
              value = (V) keysAndValues[keyIndex ^ 1];
              break;
            }
            h++;
          }
        }
      }
    }
    return value;
  }

  @Override
  public final EntrySetView<K, V> createKeySet() {
    // Offset 0 starts the list at the first key.
    ImmutableEntryList<V> immutableEntryList = new ImmutableEntryList<>(keysAndValues, 0, entryCount);
    return new EntrySetView<>(this, immutableEntryList);
  }

  public HashedImmutableMap(
      Object[] keysAndValues, int entryCount, @CheckForNull Object table) {
    this.table = table;
    this.keysAndValues = keysAndValues;
    this.entryCount = entryCount;
  }

  @Override
  public final ImmutableEntryList<V> createValues() {
    // Offset 1 starts the list at the first value.
    return new ImmutableEntryList<V>(keysAndValues, 1, entryCount);
  }

  @Override
  public final ValueCollection<K, V> createEntrySet() {
    return new ValueCollection<K, V>(this, keysAndValues, entryCount);
  }

  @Override
  public final int size() {
    return entryCount;
  }
}
