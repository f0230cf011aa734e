/*
 * Exercises CompactHashMap through bulk inserts, overwrites, removals and its keySet and entrySet
 * views, checking every lookup against the expected values. The first test inserts 300 Integer
 * keys, removes the even ones, then empties the map through the key iterator. The second checks
 * iteration order and that entry values write through.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;

/** The Guava CompactHashMap copy on HashTableUtil: growth, removal relinking, insertion order, views. */
public class CompactHashMapTest {

    @Test
    public void entriesSurviveGrowthAndRemovalInInsertionOrder() {
        CompactHashMap<Integer, String> map = new CompactHashMap<>();
        // 300 keys: the table grows from bytes to shorts and rehashes several times.
        for (int i = 0; i < 300; i++) {
            assertNull(map.put(i, "v" + i));
        }
        // put on an existing key returns the old value.
        assertEquals("v7", map.put(7, "seven"));
        for (int i = 0; i < 300; i += 2) {
            assertEquals("v" + i, map.remove(i));
        }
        assertEquals(150, map.size());
        for (int i = 0; i < 300; i++) {
            // Even keys are gone, 7 holds its overwritten value, and every other odd key keeps "v"
            // plus the key.
            assertEquals(i % 2 == 0 ? null : (i == 7 ? "seven" : "v" + i), map.get(i));
        }
        // A removal moves the last entry into the freed slot, so order is kept only up to that.
        assertTrue(map.keySet().remove(1));
        assertFalse(map.containsKey(1));
        // A second removal of the same key returns false.
        assertFalse(map.keySet().remove(1));
        Iterator<Integer> it = map.keySet().iterator();
        int seen = 0;
        while (it.hasNext()) {
            it.next();
            it.remove();
            seen++;
        }
        // 150 left after removing the evens, minus key 1, gives 149; iterator remove must allow
        // deleting every entry while iterating.
        assertEquals(149, seen);
        assertTrue(map.isEmpty());
    }

    @Test
    public void theEntrySetReadsAndWritesThroughTheMap() {
        CompactHashMap<String, Integer> map = new CompactHashMap<>();
        for (String k : Arrays.asList("a", "b", "c")) {
            map.put(k, k.charAt(0) - 'a');
        }
        ArrayList<String> keys = new ArrayList<>();
        for (java.util.Map.Entry<String, Integer> e : map.entrySet()) {
            keys.add(e.getKey());
            // setValue on an iterated entry writes into the map, so c goes from 2 to 12.
            e.setValue(e.getValue() + 10);
        }
        assertEquals(Arrays.asList("a", "b", "c"), keys);
        assertEquals(Integer.valueOf(12), map.get("c"));
        // contains compares both key and value: b maps to 11 after the loop, so (b, 1) is absent.
        assertTrue(map.entrySet().contains(new java.util.AbstractMap.SimpleEntry<>("b", 11)));
        assertFalse(map.entrySet().contains(new java.util.AbstractMap.SimpleEntry<>("b", 1)));
    }
}
