package util.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Generated sequences end at the first null; a sequence over an iterator can be iterated once. */
public class SequenceTest {

    static <T> List<T> list(Sequence<T> sequence) {
        List<T> out = new ArrayList<>();
        for (Iterator<T> it = sequence.iterator(); it.hasNext(); ) out.add(it.next());
        return out;
    }

    @Test
    public void generateEndsAtNullAndNullSeedIsEmpty() {
        Sequence<Integer> seq = SequenceCore.generateSequence(n -> n < 3 ? n + 1 : null, 1);
        assertEquals(Arrays.asList(1, 2, 3), list(seq));
        assertEquals(Arrays.asList(1, 2, 3), list(seq));
        assertFalse(SequenceCore.generateSequence(n -> n, (Integer) null).iterator().hasNext());
    }

    @Test
    public void iteratorSequenceIsConsumedOnce() {
        Sequence<String> seq = SequenceCore.asSequence(Arrays.asList("a", "b").iterator());
        assertEquals(Arrays.asList("a", "b"), list(seq));
        assertThrows(IllegalStateException.class, seq::iterator);
    }
}
