/*
 * Exercises PrimitiveLongList as a java.util List of Long values: boxed inserts and appends, bulk
 * appends from another list, range removal, equality and hashing against an ordinary List, and the
 * bounds error text. It also checks that the EMPTY instance refuses edits while its mutable copies
 * accept them.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

/** The repeated int64 field list: growth, bulk adds, range removal and the frozen state. */
public class PrimitiveLongListTest {

    @Test
    public void editsKeepOrderAndGrowPastCapacity() {
        // A one-slot backing array with size 0, so the second add has to grow the array, and the
        // insert at index 1 shifts 3 right to give 1, 2, 3.
        PrimitiveLongList list = new PrimitiveLongList(new long[1], 0);
        list.add(Long.valueOf(1));
        list.add(Long.valueOf(3));
        list.add(1, Long.valueOf(2));
        assertEquals(Arrays.asList(1L, 2L, 3L), list);

        PrimitiveLongList other = new PrimitiveLongList();
        other.add(Long.valueOf(4));
        assertTrue(list.addAll(other));
        // addAll reports whether anything was appended, so an empty source gives false.
        assertFalse(list.addAll(new PrimitiveLongList()));
        // The end index is exclusive, so indices 0 and 1 go and 1, 2, 3, 4 becomes 3, 4.
        list.removeRange(0, 2);
        assertEquals(Arrays.asList(3L, 4L), list);
        assertEquals(Arrays.asList(3L, 4L).hashCode(), list.hashCode());
        // An Integer 3 is not equal to a Long 3, so contains is false even though the value
        // matches.
        assertFalse(list.contains(Integer.valueOf(3)));
        try {
            list.get(2);
            fail();
        } catch (IndexOutOfBoundsException expected) {
            assertEquals("Index:2, Size:2", expected.getMessage());
        }
    }

    @Test
    public void frozenListRefusesEditsButCopiesAreMutable() {
        try {
            PrimitiveLongList.EMPTY.add(Long.valueOf(1));
            fail();
        } catch (UnsupportedOperationException expected) {
            // EMPTY is built frozen.
        }
        ProtoList copy = PrimitiveLongList.EMPTY.mutableCopyWithCapacity(2);
        copy.add(Long.valueOf(5));
        assertEquals(Arrays.asList(5L), copy);
        try {
            PrimitiveLongList.EMPTY.mutableCopyWithCapacity(-1);
            fail();
        } catch (IllegalArgumentException expected) {
            // The capacity must hold the current elements.
        }
    }
}
