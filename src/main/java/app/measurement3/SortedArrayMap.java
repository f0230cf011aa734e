/*
 * Keeps map entries sorted by key: the smallest keys, up to capacity of them, sit in a list
 * searched by binary search, and larger keys sit in a TreeMap overflow. An insert inside a full
 * list pushes its last entry into the overflow, and a removal from the list pulls the smallest
 * overflow entry back. This keeps every list key below every overflow key. Both containers start
 * as shared empty collections and are replaced on the first write. After makeImmutable, the
 * mutating methods here throw UnsupportedOperationException through checkMutable.
 */
package app.measurement3;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map keeping up to {@code capacity} entries in a sorted list and the rest in a sorted overflow map.
 */
public class SortedArrayMap extends AbstractMap {
    /**
     * Maximum number of entries held in the sorted list.
     */
    public final int capacity;
    /**
     * KeyValueEntry objects in ascending key order; stays the immutable empty list until the first
     * insert creates an ArrayList.
     */
    public List entries;
    /**
     * Holds keys larger than every list key; an empty map until the first overflow, then a
     * TreeMap, wrapped as unmodifiable by makeImmutable.
     */
    public Map overflowMap;
    /**
     * Reverse-ordered view of the TreeMap overflow.
     */
    public Map descendingView;
    public boolean immutable;
    /**
     * Cached on the first entrySet call; volatile makes a published view visible to other threads.
     */
    public volatile EntrySetView entrySetView;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Replaces the empty placeholder with a TreeMap on first need; once a TreeMap exists it is
     * returned as is.
     */
    public final SortedMap getSortedOverflow() {
        this.checkMutable();
        if(this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            this.overflowMap = new TreeMap();
            this.descendingView = ((TreeMap)this.overflowMap).descendingMap();
        }

        return (SortedMap)this.overflowMap;
    }

    public SortedArrayMap(int capacity) {
        this.capacity = capacity;
        this.entries = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingView = Collections.emptyMap();
    }

    @Override
    public final void clear() {
        this.checkMutable();
        if(!this.entries.isEmpty()) {
            // Clearing is skipped when empty, leaving the shared empty placeholders untouched.
            this.entries.clear();
        }
        if(!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }

    }

    @Override
    public final boolean containsKey(Object key) {
        // A key that is not Comparable throws ClassCastException here.
        Comparable k = (Comparable)key;
        return this.binarySearch(k) >= 0 || this.overflowMap.containsKey(k);
    }

    public void makeImmutable() {
        if(!this.immutable) {
            // The entries list is not wrapped; writes through this class are blocked by
            // checkMutable instead.
            this.overflowMap = this.overflowMap.isEmpty()?Collections.emptyMap():Collections.unmodifiableMap(this.overflowMap);
            this.descendingView = this.descendingView.isEmpty()?Collections.emptyMap():Collections.unmodifiableMap(this.descendingView);
            this.immutable = true;
        }

    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof SortedArrayMap)) {
            return super.equals(o);
        } else {
            SortedArrayMap other = (SortedArrayMap)o;
            int ret = this.size();
            if(ret != other.size()) {
                return false;
            } else {
                // With equal sizes and equal list counts, list entries are compared pairwise in
                // order, and the overflow maps are compared only when count differs from size,
                // meaning they hold entries.
                int count = this.entryCount();
                if(count == other.entryCount()) {
                    for(int i = 0; i < count; ++i) {
                        if(!this.entries.get(i).equals(other.entries.get(i))) {
                            return false;
                        }
                    }

                    return count != ret?this.overflowMap.equals(other.overflowMap):true;
                } else {
                    return this.entrySet().equals(other.entrySet());
                }
            }
        }
    }

    /**
     * Returns the previous value when the key exists, otherwise null for a list insert or the
     * overflow put's result. Example with capacity 2 and list [a, c]: putting b gives -2 from
     * binarySearch, so u is 1; the list is full, so c moves to the overflow and the list becomes
     * [a, b].
     */
    public final Object putEntry(Comparable key, Object value) {
        this.checkMutable();
        int i = this.binarySearch(key);
        if(i >= 0) {
            return ((KeyValueEntry)this.entries.get(i)).setValue(value);
        } else {
            this.checkMutable();
            if(this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
                this.entries = new ArrayList(this.capacity);
            }

            // Decodes the insertion point from binarySearch's -(point + 1) encoding.
            int u = -(i + 1);
            // An insertion point at or past capacity means the key is larger than every list key,
            // so it belongs in the overflow.
            if(u >= this.capacity) {
                return this.getSortedOverflow().put(key, value);
            } else {
                if(this.entries.size() == this.capacity) {
                    KeyValueEntry lastEntry = (KeyValueEntry)this.entries.remove(this.capacity - 1);
                    this.getSortedOverflow().put(lastEntry.key, lastEntry.value);
                }

                this.entries.add(u, new KeyValueEntry(this, key, value));
                return null;
            }
        }
    }

    @Override
    public final Object get(Object key) {
        Comparable k = (Comparable)key;
        int ret = this.binarySearch(k);
        return ret >= 0?((KeyValueEntry)this.entries.get(ret)).value:this.overflowMap.get(k);
    }

    @Override
    public final int hashCode() {
        // Sums list entry hashes and adds the overflow map's hash code, which by the Map contract
        // is the sum of its entry hashes.
        int hc = 0;
        int count = this.entryCount();

        for(int i = 0; i < count; ++i) {
            hc += this.entries.get(i).hashCode();
        }

        if (this.overflowMap.size() > 0) {
            hc += this.overflowMap.hashCode();
        }

        return hc;
    }

    /**
     * Returns the key's list index, or -(insertion point + 1) when absent; an empty list gives -1.
     * The last entry is checked first, so an ascending append skips the loop: with keys [a, c],
     * searching d returns -3, insertion point 2.
     */
    public final int binarySearch(Comparable key) {
        int lowIdx = 0;
        int highIdx = this.entries.size() - 1;

        int comparison;
        if(highIdx >= 0) {
            comparison = key.compareTo(((KeyValueEntry)this.entries.get(highIdx)).key);
            if(comparison > 0) {
                return -(highIdx + 2);
            }

            if(comparison == 0) {
                return highIdx;
            }
        }

        while(lowIdx <= highIdx) {
            int midIdx = (lowIdx + highIdx) / 2;
            comparison = key.compareTo(((KeyValueEntry)this.entries.get(midIdx)).key);
            if(comparison < 0) {
                highIdx = midIdx - 1;
            } else {
                if(comparison <= 0) {
                    return midIdx;
                }

                lowIdx = midIdx + 1;
            }
        }

        return -(lowIdx + 1);
    }

    @Override
    public final Object remove(Object o) {
        this.checkMutable();
        Comparable key = (Comparable)o;
        int idx = this.binarySearch(key);
        // A key missing from the list is looked up in the overflow only when the overflow has
        // entries.
        return idx >= 0?this.removeIndex(idx):(this.overflowMap.isEmpty()?null:this.overflowMap.remove(key));
    }

    /**
     * The index must be valid for the list; afterwards the smallest overflow entry moves to the
     * list's end, keeping the list full while the overflow has entries.
     */
    public final Object removeIndex(int index) {
        this.checkMutable();
        Object val = ((KeyValueEntry)this.entries.remove(index)).value;
        if(!this.overflowMap.isEmpty()) {
            Iterator movableEntry = this.getSortedOverflow().entrySet().iterator();
            Map.Entry movableEntry1 = (Map.Entry)movableEntry.next();
            this.entries.add(new KeyValueEntry(this, (Comparable)movableEntry1.getKey(), movableEntry1.getValue()));
            movableEntry.remove();
        }

        return val;
    }

    public final void checkMutable() {
        if(this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Set entrySet() {
        // Creates the view on first use and reuses it afterwards.
        if(this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this);
        }

        return this.entrySetView;
    }

    public final int entryCount() {
        return this.entries.size();
    }

    @Override
    public final Object put(Object key, Object value) {
        // Casts the key to Comparable, so a non-Comparable key throws ClassCastException.
        return this.putEntry((Comparable)key, value);
    }

    @Override
    public final int size() {
        // Counts list and overflow entries together.
        return this.entries.size() + this.overflowMap.size();
    }
}
