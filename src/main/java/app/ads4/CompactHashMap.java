/*
 * Implements a map that keeps its entries packed into parallel arrays of hash words, keys and
 * values, indexed from zero, plus a separate bucket table whose slots hold an entry index plus
 * one, with zero meaning empty. Each hash word stores the hash bits above the table mask, and its
 * masked bits hold the next entry's index plus one in the same bucket chain. The first put
 * allocates the arrays, sized from the expected count held in metadata, and the table grows when
 * the entry count would exceed the mask. A chain of nine or more entries moves all storage into a
 * LinkedHashMap kept in the same table field, and removal fills the gap with the last entry so
 * indexes stay contiguous. Each change through put, removeEntry or clear adds 32 to metadata,
 * which leaves the low five bits, the table's bit count, untouched.
 */
package app.ads4;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class CompactHashMap<K, V> extends AbstractMap<K, V> implements Serializable {
    /**
     * Sentinel returned by removeEntry when the key is absent, so it cannot be confused with a
     * stored null value.
     */
    public static final Object NOT_FOUND = new Object();
    /**
     * Holds the bucket heads as a byte, short or int array (the three cases clear handles), or the
     * fallback Map after a collision switch; null means nothing is allocated yet.
     */
    @CheckForNull
    public transient Object table;
    /**
     * One word per entry, holding the hash bits above the mask plus, in the masked bits, the next
     * chain index plus one.
     */
    @CheckForNull
    public transient int[] entries;
    @CheckForNull
    public transient Object[] keys;
    @CheckForNull
    public transient Object[] values;
    // Before allocation this holds the expected size; afterwards the low five bits
    // hold the hash table's bit count and the rest counts modifications.
    public transient int metadata = Math.min(Math.max(8, 1), 1073741823);
    /**
     * Number of live entries, which occupy slots 0 to entryCount - 1; not meaningful while a
     * delegate is active.
     */
    public transient int entryCount;
    @CheckForNull
    public transient CompactEntrySetView entrySetView;
    @CheckForNull
    public transient CompactKeySetView keySetView;
    @CheckForNull
    public transient MapValuesCollection valuesView;

    /**
     * Only called from remove after the delegate check, because in delegate mode the arrays are
     * null.
     */
    public final Object removeEntry(@CheckForNull Object key) {
        if (this.isUninitialized()) {
            return NOT_FOUND;
        }
        // Bucket count minus one, derived from the bit count in the low five bits; with 4 stored
        // there, mask is 15.
        int mask = (1 << (this.metadata & 0x1f)) - 1;
        Object table = this.table;
        // Each getClass() call acts as a null check on the field before it is used.
        table.getClass();
        int[] entries = this.entries;
        entries.getClass();
        Object[] keys = this.keys;
        keys.getClass();
        int index = HashTableUtil.remove(key, null, mask, table, entries, keys, null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object[] values = this.values;
        values.getClass();
        Object oldValue = values[index];
        // moveEntry must run before entryCount drops, because it finds the last entry through
        // size() - 1.
        this.moveEntry(index, mask);
        this.entryCount--;
        this.metadata += 32;
        return oldValue;
    }

    @Override
    public final void clear() {
        if (this.isUninitialized()) {
            return;
        }
        this.metadata += 32;
        Map<K, V> delegate = this.delegate();
        if (delegate != null) {
            // Reverts to the uninitialized state and keeps the old size (at least 3) as the
            // expected size for the next allocation, so the next put allocates fresh arrays.
            this.metadata = Math.min(Math.max(this.size(), 3), 1073741823);
            delegate.clear();
            this.table = null;
            this.entryCount = 0;
            return;
        }
        Object[] keys = this.keys;
        keys.getClass();
        // Only the first entryCount slots are in use, so only they are cleared; array capacity and
        // table size stay as they were.
        Arrays.fill(keys, 0, this.entryCount, null);
        Object[] values = this.values;
        values.getClass();
        Arrays.fill(values, 0, this.entryCount, null);
        Object table = this.table;
        table.getClass();
        if (table instanceof byte[]) {
            Arrays.fill((byte[]) table, (byte) 0);
        } else if (table instanceof short[]) {
            Arrays.fill((short[]) table, (short) 0);
        } else {
            Arrays.fill((int[]) table, 0);
        }
        int[] entries = this.entries;
        entries.getClass();
        Arrays.fill(entries, 0, this.entryCount, 0);
        this.entryCount = 0;
    }

    @Override
    public final boolean containsKey(@CheckForNull Object key) {
        Map<K, V> delegate = delegate();
        return delegate != null ? delegate.containsKey(key) : this.indexOf(key) != -1;
    }

    @Override
    public final boolean containsValue(@CheckForNull Object value) {
        Map<K, V> delegate = delegate();
        if (delegate != null) {
            return delegate.containsValue(value);
        } else {
            // Scans the packed value slots in order; equalsNullable lets a null argument match a
            // stored null.
            for(int i = 0; i < this.entryCount; ++i) {
                Object[] values = this.values;
                values.getClass();
                if (AdUtils.equalsNullable(value, values[i])) {
                    return true;
                }
            }

            return false;
        }
    }

    @CheckForNull
    public final Map<K, V> delegate() {
        Object table = this.table;
        // The table field doubles as the fallback map, so a Map found there means the compact
        // arrays have been abandoned.
        return (Map)(table instanceof Map ? (Map)table : null);
    }

    @Override
    @CheckForNull
    public final V get(@CheckForNull Object key) {
        Map<K, V> delegate = this.delegate();
        if (delegate != null) {
            return delegate.get(key);
        } else {
            int index = this.indexOf(key);
            if (index == -1) {
                return null;
            } else {
                Object[] values = this.values;
                values.getClass();
                return (V) values[index];
            }
        }
    }

    /**
     * Empties slot dstIndex by moving the last entry into it and redirecting whichever link
     * pointed at the last slot; mask must be the current table mask.
     */
    public final void moveEntry(int dstIndex, int mask) {
        Object table = this.table;
        table.getClass();
        int[] entries = this.entries;
        entries.getClass();
        Object[] keys = this.keys;
        keys.getClass();
        Object[] values = this.values;
        values.getClass();
        // Relies on entryCount still counting the entry being removed.
        int srcIndex = this.size() - 1;
        if (dstIndex < srcIndex) {
            // Move the last entry into the freed slot and relink its bucket chain.
            Object key = keys[srcIndex];
            keys[dstIndex] = key;
            values[dstIndex] = values[srcIndex];
            keys[srcIndex] = null;
            values[srcIndex] = null;
            entries[dstIndex] = entries[srcIndex];
            entries[srcIndex] = 0;
            // The table stores no keys, so the moved key's bucket is recomputed from its hash.
            int tableIndex = AdUtils.hashCodeOf(key) & mask;
            int next = HashTableUtil.tableGet(tableIndex, table);
            int srcNext = srcIndex + 1;
            // Either the bucket head points at the moved entry (srcIndex + 1) and is rewritten, or
            // the chain is walked to the predecessor, whose next bits change while its hash bits
            // stay. Example: removing index 1 of five entries moves entry 4 into slot 1, and the
            // link holding 5 becomes 2.
            if (next == srcNext) {
                HashTableUtil.tableSet(tableIndex, dstIndex + 1, table);
            } else {
                int entryIndex;
                int entry;
                do {
                    entryIndex = next - 1;
                    entry = entries[entryIndex];
                    next = entry & mask;
                } while(next != srcNext);

                entries[entryIndex] = (dstIndex + 1 & mask) | (entry & ~mask);
            }
        } else {
            // The removed entry was already last, so its slot is simply cleared.
            keys[dstIndex] = null;
            values[dstIndex] = null;
            entries[dstIndex] = 0;
        }

    }

    /**
     * Returns the entry's slot index, or -1, by walking the bucket chain from the table head.
     */
    public final int indexOf(@CheckForNull Object key) {
        if (!this.isUninitialized()) {
            int hash = AdUtils.hashCodeOf(key);
            int mask = (1 << (this.metadata & 0x1f)) - 1;
            Object table = this.table;
            table.getClass();
            int next = HashTableUtil.tableGet(hash & mask, table);
            if (next != 0) {
                // The stored hash bits above the mask are compared first, so equals runs only on
                // likely matches.
                int hashPrefix = ~mask & hash;

                do {
                    int nextIndex = next - 1;
                    int[] entries = this.entries;
                    entries.getClass();
                    int entry = entries[nextIndex];
                    if ((entry & ~mask) == hashPrefix) {
                        Object[] keys = this.keys;
                        keys.getClass();
                        Object entryKey = keys[nextIndex];
                        if (AdUtils.equalsNullable(key, entryKey)) {
                            return nextIndex;
                        }
                    }

                    next = entry & mask;
                } while(next != 0);
            }
        }

        return -1;
    }

    @Override
    @CheckForNull
    public final V put(K key, V value) {
        // First put allocates the arrays. With the default expected size of 8, minTableSize is 9
        // and rounds up to 16 buckets, so the bit count becomes 4 and mask 15, while the entry
        // arrays get length 8.
        if (this.isUninitialized()) {
            com.google.common.base.Preconditions.checkState(this.isUninitialized(), "Arrays already allocated");
            int expectedSize = this.metadata;
            int minTableSize = Math.max(expectedSize + 1, 2);
            int tableSize = Integer.highestOneBit(minTableSize);
            if (minTableSize > tableSize) {
                tableSize += tableSize;
                // Doubling past the largest int power of two overflows to a negative value, so
                // tableSize is capped at 2^30.
                if (tableSize <= 0) {
                    tableSize = 1073741824;
                }
            }
            int buckets = Math.max(4, tableSize);
            this.table = HashTableUtil.createTable(buckets);
            // Stores log2 of the bucket count in the low five bits and keeps the upper bits.
            this.metadata = ((32 - Integer.numberOfLeadingZeros(buckets - 1)) & 0x1f) | (this.metadata & ~0x1f);
            this.entries = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }

        Map<K, V> delegate = this.delegate();
        if (delegate != null) {
            return delegate.put(key, value);
        } else {
            int[] entries = this.entries;
            entries.getClass();
            Object[] keys = this.keys;
            keys.getClass();
            Object[] values = this.values;
            values.getClass();
            int newEntryIndex = this.entryCount;
            int newSize = newEntryIndex + 1;
            int hash = AdUtils.hashCodeOf(key);
            int mask = (1 << (this.metadata & 0x1f)) - 1;
            int tableIndex = hash & mask;
            Object table = this.table;
            table.getClass();
            int next = HashTableUtil.tableGet(tableIndex, table);
            // Empty bucket: the new entry becomes its head, unless the table must grow first.
            if (next == 0) {
                // Growth starts once the entry count would exceed the mask; buckets quadruple
                // while mask is below 32 and double after that, so mask goes from 15 to 63, then
                // to 127.
                if (newSize > mask) {
                    mask = this.resizeEntries(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
                } else {
                    Object currentTable = this.table;
                    currentTable.getClass();
                    HashTableUtil.tableSet(tableIndex, newSize, currentTable);
                }
            } else {
                // Walks the chain, replacing the value in place if the key exists (this does not
                // touch the modification count) and counting the chain length otherwise.
                int hashPrefix = ~mask & hash;
                int bucketLength = 0;
                int entryIndex;
                int entry;

                do {
                    entryIndex = next - 1;
                    entry = entries[entryIndex];
                    if ((entry & ~mask) == hashPrefix && AdUtils.equalsNullable(key, keys[entryIndex])) {
                        Object oldValue = values[entryIndex];
                        values[entryIndex] = value;
                        return (V) oldValue;
                    }

                    next = entry & mask;
                    ++bucketLength;
                } while(next != 0);

                // Too many collisions in one bucket: switch to a LinkedHashMap delegate.
                if (bucketLength >= 9) {
                    // The delegate gets a capacity equal to the bucket count and load factor 1.0,
                    // and entries are copied in slot order. The arrays are then released and the
                    // new key is put straight into the map.
                    int mask1 = (1 << (this.metadata & 0x1f)) - 1;
                    Map<K, V> newDelegate = new LinkedHashMap<>(mask1 + 1, 1.0F);
                    // An empty map sets i to -1, so the copy loop does not run.
                    int i = this.isEmpty() ? -1 : 0;

                    while (i >= 0) {
                        Object[] currentKeys = this.keys;
                        currentKeys.getClass();
                        Object entryKey = currentKeys[i];
                        Object[] currentValues = this.values;
                        currentValues.getClass();
                        newDelegate.put((K) entryKey, (V) currentValues[i]);
                        i = i + 1;
                        if (i >= this.entryCount) {
                            i = -1;
                        }
                    }

                    this.table = newDelegate;
                    this.entries = null;
                    this.keys = null;
                    this.values = null;
                    this.metadata += 32;
                    return newDelegate.put(key, value);
                }

                // Without growth, the new entry is appended as the chain tail by setting the last
                // entry's next bits to newSize.
                if (newSize > mask) {
                    mask = this.resizeEntries(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
                } else {
                    entries[entryIndex] = (entry & ~mask) | (newSize & mask);
                }
            }

            // Entry arrays grow by half, with the result forced odd; a length of 8 becomes 13,
            // then 19.
            int size = entries.length;
            if (newSize > size) {
                int newCapacity = Math.min(1073741823, (size + Math.max(1, size >>> 1)) | 1);
                if (newCapacity != size) {
                    int[] oldEntries = this.entries;
                    oldEntries.getClass();
                    this.entries = Arrays.copyOf(oldEntries, newCapacity);
                    Object[] oldKeys = this.keys;
                    oldKeys.getClass();
                    this.keys = Arrays.copyOf(oldKeys, newCapacity);
                    Object[] oldValues = this.values;
                    oldValues.getClass();
                    this.values = Arrays.copyOf(oldValues, newCapacity);
                }
            }

            int[] newEntries = this.entries;
            newEntries.getClass();
            // The new entry is a chain tail, so its next bits are zero and only the hash bits
            // above the current, possibly grown, mask are kept.
            newEntries[newEntryIndex] = hash & ~mask;
            Object[] newKeys = this.keys;
            newKeys.getClass();
            newKeys[newEntryIndex] = key;
            Object[] newValues = this.values;
            newValues.getClass();
            newValues[newEntryIndex] = value;
            this.entryCount = newSize;
            this.metadata += 32;
            return null;
        }
    }

    @Override
    @CheckForNull
    public final V remove(@CheckForNull Object key) {
        Map<K, V> delegate = this.delegate();
        if (delegate != null) {
            return delegate.remove(key);
        } else {
            Object removed = this.removeEntry(key);
            return removed == NOT_FOUND ? null : (V) removed;
        }
    }

    @Override
    public final int size() {
        Map<K, V> delegate = this.delegate();
        return delegate != null ? delegate.size() : this.entryCount;
    }

    /**
     * Builds a table of newCapacity buckets, pushes each old entry onto the head of its new bucket
     * and returns the new mask; key is the new entry's hash and index is its slot.
     */
    public final int resizeEntries(int oldMask, int newCapacity, int key, int index) {
        Object newTable = HashTableUtil.createTable(newCapacity);
        int newMask = newCapacity - 1;
        // Seeds the new entry's bucket first, so the old entries pushed in ahead of it leave it as
        // the chain tail.
        if (index != 0) {
            HashTableUtil.tableSet(key & newMask, index + 1, newTable);
        }

        Object oldTable = this.table;
        oldTable.getClass();
        int[] entries = this.entries;
        entries.getClass();

        for(int oldTableIndex = 0; oldTableIndex <= oldMask; ++oldTableIndex) {
            int oldEntry;
            for(int oldNext = HashTableUtil.tableGet(oldTableIndex, oldTable); oldNext != 0; oldNext = oldEntry & oldMask) {
                int oldEntryIndex = oldNext - 1;
                oldEntry = entries[oldEntryIndex];
                // The stored high bits combined with the old bucket index rebuild the hash bits
                // the wider mask needs.
                int hash = (oldEntry & ~oldMask) | oldTableIndex;
                int newTableIndex = hash & newMask;
                int newNext = HashTableUtil.tableGet(newTableIndex, newTable);
                HashTableUtil.tableSet(newTableIndex, oldNext, newTable);
                // The entry keeps its hash bits above the new mask and links to the previous
                // bucket head.
                entries[oldEntryIndex] = (hash & ~newMask) | (newNext & newMask);
            }
        }

        this.table = newTable;
        // Updates the bit count; 64 buckets give newMask 63 and a stored count of 6.
        this.metadata = ((32 - Integer.numberOfLeadingZeros(newMask)) & 0x1f) | (this.metadata & ~0x1f);
        return newMask;
    }

    @Override
    public final Set<Entry<K, V>> entrySet() {
        // The view is created on first use and cached, so later calls return the same object.
        CompactEntrySetView result = this.entrySetView;
        return result == null ? (this.entrySetView = new CompactEntrySetView(this)) : result;
    }

    /**
     * Also true after clear() drops a delegate, which sends the next put back through allocation.
     */
    public final boolean isUninitialized() {
        return this.table == null;
    }

    @Override
    public final boolean isEmpty() {
        return this.size() == 0;
    }

    @Override
    public final Set<K> keySet() {
        CompactKeySetView result = this.keySetView;
        return result == null ? (this.keySetView = new CompactKeySetView(this)) : result;
    }

    @Override
    public final Collection<V> values() {
        MapValuesCollection result = this.valuesView;
        return result == null ? (this.valuesView = new MapValuesCollection(this)) : result;
    }

    /**
     * Every instance field is transient, so the stream holds only the count followed by
     * alternating keys and values in entry-set order.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeInt(this.size());
        for (Entry<K, V> entry : this.entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeObject(entry.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int size = stream.readInt();
        // Transient fields start at defaults here, so the expected size is set before the first put.
        this.metadata = Math.min(Math.max(size, 1), 1073741823);
        // Each pair goes through put, so the bucket table and chains are rebuilt rather than read
        // from the stream.
        for (int i = 0; i < size; i++) {
            this.put((K) stream.readObject(), (V) stream.readObject());
        }
    }
}
