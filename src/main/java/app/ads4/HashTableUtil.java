package app.ads4;

import javax.annotation.CheckForNull;

/**
 * The hash table helpers of CompactHashMap (Guava's CompactHashing): the bucket table is a byte[],
 * short[] or int[] by size, each slot holding a 1-based entry index (0 = empty); an entry's int
 * keeps the key's hash bits above the mask and the 1-based index of the next entry in its bucket.
 * The other members called under this name elsewhere (flag and event helpers) are other classes.
 */
public final class HashTableUtil {
    private HashTableUtil() {
    }

    /** A table of the given number of buckets (a power of two from 2 to 2^30), all empty. */
    public static Object createTable(int buckets) {
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
        }
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    public static int tableGet(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xff;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xffff;
        }
        return ((int[]) table)[index];
    }

    public static void tableSet(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /**
     * Unlinks the entry of key (and, when values is given, of that value) from its bucket chain
     * and returns its index, or -1 when there is none. The entry's slot itself is left for the
     * caller to fill.
     */
    public static int remove(@CheckForNull Object key, @CheckForNull Object value, int mask, Object table,
            int[] entries, Object[] keys, @CheckForNull Object[] values) {
        int hash = AdUtils.hashCodeOf(key);
        int tableIndex = hash & mask;
        int next = tableGet(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefix = hash & ~mask;
        int lastEntryIndex = -1;
        do {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & ~mask) == hashPrefix && AdUtils.equalsNullable(key, keys[entryIndex])
                    && (values == null || AdUtils.equalsNullable(value, values[entryIndex]))) {
                int newNext = entry & mask;
                if (lastEntryIndex == -1) {
                    tableSet(tableIndex, newNext, table);
                } else {
                    entries[lastEntryIndex] = (entries[lastEntryIndex] & ~mask) | (newNext & mask);
                }
                return entryIndex;
            }
            lastEntryIndex = entryIndex;
            next = entry & mask;
        } while (next != 0);
        return -1;
    }

    /** Adds the flag's current string value to list (NameCollector's experiment ids); an empty value adds nothing. */
    public static void addFlagValue(java.util.ArrayList list, FlagValue flag) {
        String value = (String) flag.resolve();
        if (!android.text.TextUtils.isEmpty(value)) {
            list.add(value);
        }
    }
}
