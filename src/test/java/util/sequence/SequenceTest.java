/*
 * Tests three Sequence sources: SequenceCore.generateSequence from a seed and a next function,
 * SequenceCore.asSequence over an Iterator, and BuilderSequence driven by a block that yields
 * through continuations. list() drains a fresh iterator on each call, so calling it twice shows
 * whether a sequence can be iterated again.
 */
package util.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.func.BiFunction;

/** Generated sequences end at the first null; a sequence over an iterator can be iterated once. */
public class SequenceTest {

    static <T> List<T> list(Sequence<T> sequence) {
        List<T> out = new ArrayList<>();
        for (Iterator<T> it = sequence.iterator(); it.hasNext(); ) out.add(it.next());
        return out;
    }

    @Test
    public void generateEndsAtNullAndNullSeedIsEmpty() {
        // From seed 1 the function gives 2, then 3, then null at 3, so the sequence is 1, 2, 3. A
        // second pass gives the same three values.
        Sequence<Integer> seq = SequenceCore.generateSequence(n -> n < 3 ? n + 1 : null, 1);
        assertEquals(Arrays.asList(1, 2, 3), list(seq));
        assertEquals(Arrays.asList(1, 2, 3), list(seq));
        // A null seed gives no elements at all, even with a function that never returns null.
        assertFalse(SequenceCore.generateSequence(n -> n, (Integer) null).iterator().hasNext());
    }

    @Test
    public void iteratorSequenceIsConsumedOnce() {
        Sequence<String> seq = SequenceCore.asSequence(Arrays.asList("a", "b").iterator());
        assertEquals(Arrays.asList("a", "b"), list(seq));
        // The wrapped iterator was used up by the first pass, so a second iterator() call must
        // throw IllegalStateException.
        assertThrows(IllegalStateException.class, seq::iterator);
    }

    /** A block that yields n, n-1 .. 1 and then returns, resumed through its own continuation. */
    static Object countDown(BuilderIterator<Object> it, Continuation<Object> done, int n) {
        // At zero the block returns Unit instead of yielding, and the sequence must then end.
        if (n == 0) return Unit.INSTANCE;
        // yield gets the number and a continuation; when that continuation is resumed, the block
        // goes on with n - 1. If that step returns something other than COROUTINE_SUSPENDED, the
        // block has finished and done is resumed with its result. Otherwise the next yield resumes
        // it later.
        return it.yield(n, new Continuation<Unit>() {
            @Override public CoroutineContext getContext() { return done.getContext(); }
            @Override public void resumeWith(Object result) {
                Object outcome = countDown(it, done, n - 1);
                if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) done.resumeWith(outcome);
            }
        });
    }

    @Test
    public void builtSequenceYieldsUntilItsBlockReturnsOnEachIteration() {
        Sequence<Object> seq = new BuilderSequence(
                (BiFunction<BuilderIterator<Object>, Continuation<Object>, Object>) (it, done) -> countDown(it, done, 2));
        // countDown from 2 yields 2 and then 1, and each new iterator runs the block again from
        // the start.
        assertEquals(Arrays.asList(2, 1), list(seq));
        assertEquals(Arrays.asList(2, 1), list(seq));
        assertFalse(new BuilderSequence((BiFunction<BuilderIterator<Object>, Continuation<Object>, Object>)
                (it, done) -> countDown(it, done, 0)).iterator().hasNext());
    }
}
