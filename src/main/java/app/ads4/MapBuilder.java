/*
 * put collects pairs in a flat array that grows on demand, and build turns that array into a
 * HashedImmutableMap. For two or more pairs, build fills an open-addressing index of bytes, shorts
 * or ints that stores each key's array position. It also compacts unique pairs to the front. build
 * rewrites entries in place, and a duplicate key makes it throw.
 */
package app.ads4;

import java.util.Arrays;
import java.util.Objects;

/**
 * Collects key/value pairs in one flat array and turns them into an HashedImmutableMap. A repeated key
 * keeps its last value, but it is also recorded, and build then throws.
 */
public final class MapBuilder {
    /**
     * alternating keys and values
     */
    public Object[] entries;
    /**
     * Number of pairs stored; pair i occupies entries[2i] and entries[2i+1].
     */
    public int size;
    /**
     * Set by build when duplicates are found; nothing clears it, so every later build throws at
     * its first check.
     */
    public DuplicateKey error;

    public final void put(Object key, Object value) {
        // The required array length is twice the pair count after this put, for example 6 when two
        // pairs are already stored.
        int minCapacity = this.size + 1;
        int requiredArrayLength = minCapacity + minCapacity;
        Object[] oldEntries = this.entries;
        int oldCapacity = oldEntries.length;
        if (requiredArrayLength > oldCapacity) {
            // The array grows by half plus one, so a 4-slot array becomes 7, enough for 3 pairs.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < requiredArrayLength) {
                // If that is still too small, the next power of two at or above the requirement is
                // used. For example, 0 slots grow to 1 when 2 are needed, so highestOneBit(1)
                // doubled gives 2.
                int highestOneBit = Integer.highestOneBit(requiredArrayLength - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            // A negative result means the int arithmetic overflowed, so the length is capped at
            // Integer.MAX_VALUE.
            int clampedCapacity = newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
            this.entries = Arrays.copyOf(oldEntries, clampedCapacity);
        }
        // Growth happens before the null checks, so a put rejected for a null key or value may
        // still have enlarged entries.
        if (key == null) {
            Objects.toString(value);
            StringBuilder message = new StringBuilder(31).append("null key in entry: null=").append(value);
            throw new NullPointerException(message.toString());
        } else if (value != null) {
            Object[] currentEntries = this.entries;
            int count = this.size;
            int keyIndex = count + count;
            // Keys go to even slots and values to the next odd slot, which lets build reach a
            // value from its key position with ^ 1.
            currentEntries[keyIndex] = key;
            currentEntries[keyIndex + 1] = value;
            this.size = count + 1;
        } else {
            String keyText = String.valueOf(key);
            StringBuilder message = new StringBuilder(keyText.length() + 25).append("null value in entry: ").append(keyText).append("=null");
            throw new NullPointerException(message.toString());
        }
    }

    /**
     * An earlier duplicate makes this fail at once; an empty builder yields
     * HashedImmutableMap.EMPTY.
     */
    public final HashedImmutableMap build() {
        DuplicateKey duplicatedKey = this.error;
        if (duplicatedKey != null) {
            throw duplicatedKey.createDuplicateKeyException();
        }
        int count = this.size;
        Object[] keysAndValues = this.entries;
        if (count != 0) {
            HashedImmutableMap immutableBiMap = HashedImmutableMap.EMPTY;
            Object hashTable = null;
            // A single pair needs no lookup table, so the map is built with a null table once both
            // slots are checked for null.
            if (count == 1) {
                Objects.requireNonNull(keysAndValues[0]);
                Objects.requireNonNull(keysAndValues[1]);
                return new HashedImmutableMap(keysAndValues, 1, null);
            }
            // Ensures the array really holds count pairs before hashing reads them.
            com.google.common.base.Preconditions.checkPositionIndex(count, keysAndValues.length >> 1);
            int tableSize = ImmutableSet.chooseTableSize(count);
            if (count == 1) {
                Objects.requireNonNull(keysAndValues[0]);
                Objects.requireNonNull(keysAndValues[1]);
            } else {
                int mask = tableSize - 1;
                // The table uses bytes for up to 128 slots, shorts for up to 32768 and ints beyond
                // that. Each slot holds the even array position of a key.
                if (tableSize <= 128) {
                    byte[] byteTable = new byte[tableSize];
                    // Filling with -1 marks every slot empty, and -1 read back with & 255 is 255.
                    Arrays.fill(byteTable, (byte) -1);
                    int entryIndex = 0;
                    int uniqueCount = 0;
                    while (entryIndex < count) {
                        int keyPos = entryIndex + entryIndex;
                        int outPos = uniqueCount + uniqueCount;
                        Object key = keysAndValues[keyPos];
                        Objects.requireNonNull(key);
                        // keyPos is even, so keyPos ^ 1 is keyPos + 1, the value slot.
                        Object value = keysAndValues[keyPos ^ 1];
                        Objects.requireNonNull(value);
                        int probe = Hashing.mixHash(key.hashCode());
                        while (true) {
                            // The bucket is probe & (tableSize - 1). When the slot holds a
                            // different key, probe++ moves on to the following bucket.
                            int bucket = probe & mask;
                            int stored = byteTable[bucket] & 255;
                            if (stored == 255) {
                                byteTable[bucket] = (byte) outPos;
                                // After a duplicate is merged, later unique pairs sit behind their
                                // output position and are moved down to keep unique pairs
                                // contiguous. With keys A, B, A, C, the second A's value replaces
                                // slot 1, and C moves from slots 6-7 to 4-5.
                                if (uniqueCount < entryIndex) {
                                    keysAndValues[outPos] = key;
                                    keysAndValues[outPos ^ 1] = value;
                                }
                                uniqueCount += 1;
                                break;
                            } else {
                                // On a duplicate key, the earlier position keeps the key and takes
                                // the new value. DuplicateKey holds the key, the new value and the old
                                // value. Only the last duplicate found is kept.
                                if (key.equals(keysAndValues[stored])) {
                                    int valuePos = stored ^ 1;
                                    DuplicateKey duplicate = new DuplicateKey(key, value, Objects.requireNonNull(keysAndValues[valuePos]));
                                    keysAndValues[valuePos] = value;
                                    hashTable = duplicate;
                                    break;
                                }
                                probe++;
                            }
                        }
                        entryIndex += 1;
                    }
                    // Fewer unique pairs than inputs means a duplicate occurred. The table is then
                    // packed with the unique count and the last DuplicateKey, to be unpacked
                    // below.
                    if (uniqueCount != count) {
                        hashTable = new Object[]{byteTable, Integer.valueOf(uniqueCount), hashTable};
                    } else {
                        hashTable = byteTable;
                    }
                } else {
                    // Same probing and compaction as the byte table, for tables of up to 32768
                    // slots.
                    if (tableSize <= 32768) {
                        short[] shortTable = new short[tableSize];
                        Arrays.fill(shortTable, (short) -1);
                        int entryIndex = 0;
                        int uniqueCount = 0;
                        while (entryIndex < count) {
                            int keyPos = entryIndex + entryIndex;
                            int outPos = uniqueCount + uniqueCount;
                            Object key = keysAndValues[keyPos];
                            Objects.requireNonNull(key);
                            Object value = keysAndValues[keyPos ^ 1];
                            Objects.requireNonNull(value);
                            int probe = Hashing.mixHash(key.hashCode());
                            while (true) {
                                int bucket = probe & mask;
                                // slots hold unsigned indices, 0xFFFF marks an empty slot
                                char stored = (char) shortTable[bucket];
                                if (stored == '\uffff') {
                                    shortTable[bucket] = (short) outPos;
                                    if (uniqueCount < entryIndex) {
                                        keysAndValues[outPos] = key;
                                        keysAndValues[outPos ^ 1] = value;
                                    }
                                    uniqueCount += 1;
                                    break;
                                } else {
                                    if (key.equals(keysAndValues[stored])) {
                                        int valuePos = stored ^ 1;
                                        DuplicateKey duplicate = new DuplicateKey(key, value, Objects.requireNonNull(keysAndValues[valuePos]));
                                        keysAndValues[valuePos] = value;
                                        hashTable = duplicate;
                                        break;
                                    }
                                    probe++;
                                }
                            }
                            entryIndex += 1;
                        }
                        if (uniqueCount != count) {
                            hashTable = new Object[]{shortTable, Integer.valueOf(uniqueCount), hashTable};
                        } else {
                            hashTable = shortTable;
                        }
                    } else {
                        // Beyond 32768 slots, plain ints are stored with -1 as the empty marker.
                        int[] intTable = new int[tableSize];
                        Arrays.fill(intTable, -1);
                        int entryIndex = 0;
                        int uniqueCount = 0;
                        while (true) {
                            if (entryIndex >= count) {
                                break;
                            }
                            int keyPos = entryIndex + entryIndex;
                            int outPos = uniqueCount + uniqueCount;
                            Object key = keysAndValues[keyPos];
                            Objects.requireNonNull(key);
                            Object value = keysAndValues[keyPos ^ 1];
                            Objects.requireNonNull(value);
                            int probe = Hashing.mixHash(key.hashCode());
                            while (true) {
                                int bucket = probe & mask;
                                int stored = intTable[bucket];
                                if (stored == -1) {
                                    intTable[bucket] = outPos;
                                    if (uniqueCount < entryIndex) {
                                        keysAndValues[outPos] = key;
                                        keysAndValues[outPos ^ 1] = value;
                                    }
                                    uniqueCount += 1;
                                    break;
                                } else {
                                    if (key.equals(keysAndValues[stored])) {
                                        int valuePos = stored ^ 1;
                                        DuplicateKey duplicate = new DuplicateKey(key, value, Objects.requireNonNull(keysAndValues[valuePos]));
                                        keysAndValues[valuePos] = value;
                                        hashTable = duplicate;
                                        break;
                                    }
                                    probe++;
                                }
                            }
                            entryIndex += 1;
                        }
                        if (uniqueCount != count) {
                            hashTable = new Object[]{intTable, Integer.valueOf(uniqueCount), hashTable};
                        } else {
                            hashTable = intTable;
                        }
                    }
                }
            }
            // duplicates found: unpack the table, the unique entry count and the duplicate
            if (hashTable instanceof Object[]) {
                Object[] packed = (Object[]) hashTable;
                this.error = (DuplicateKey) packed[2];
                hashTable = packed[0];
                count = ((Integer) packed[1]).intValue();
                keysAndValues = Arrays.copyOf(keysAndValues, count + count);
            }
            // error can be non-null here only if it was just set from the packed table, because
            // the first check already threw on an earlier one. So a duplicate always ends in an
            // exception.
            DuplicateKey duplicateKey = this.error;
            if (duplicateKey != null) {
                throw duplicateKey.createDuplicateKeyException();
            }
            return new HashedImmutableMap(keysAndValues, count, hashTable);
        }
        return HashedImmutableMap.EMPTY;
    }

    public MapBuilder(int initialCapacity) {
        // Allocates two slots per requested pair; a capacity of 0 is accepted because put grows
        // the array.
        this.entries = new Object[initialCapacity + initialCapacity];
        this.size = 0;
    }
}
