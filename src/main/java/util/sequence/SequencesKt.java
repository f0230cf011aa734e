package util.sequence;

import app.func.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public class SequencesKt extends SequenceBridge {

    /**
     Returns a sequence containing only non-null results of applying the
     given [transform] function to each element in the original
     sequence.

     Note that the resulting sequence may contain fewer elements than the
     original sequence if the [transform] function returned `null`
     for some elements.
     */
    public static final <T, R> FilteringSequence<R> mapNotNull(
            Sequence<T> sequence, Function1<T, R> transform) {
        Intrinsics.checkNotNull(transform, "transform");
        TransformingSequence<T, R> transformed = new TransformingSequence<>(sequence, transform);
        // The shared predicate is set in a static initializer, so this check always passes.
        NullPredicate predicate = NullPredicate.INSTANCE;
        Intrinsics.checkNotNull(predicate, "predicate");
        // Nothing runs yet; transform is invoked only as the result is iterated.
        return new FilteringSequence<>(transformed, predicate);
    }

    /**
     Returns a new list holding all elements of the given sequence.
     */
    public static final <T> ArrayList<T> toList(Sequence<T> sequence) {
        ArrayList<T> destination = new ArrayList<>();
        // Reads until exhaustion, so an endless sequence never returns; an empty one yields an
        // empty list, not null.
        for (Iterator<T> iterator = sequence.iterator(); iterator.hasNext();) {
            T element = iterator.next();
            destination.add(element);
        }
        return destination;
    }

    public static final <T> T firstOrNull(FilteringSequence<T> sequence) {
        // null means no element passed; elements after the first match are not read.
        Iterator iterator = new FilteringIterator(sequence);
        return !iterator.hasNext() ? null : (T)iterator.next();
    }

}
