package util.sequence;

import app.func.Function1;

import base.SessionHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public class SequenceCore extends SessionHolder {

    /**
     Wraps the given iterator into a sequence that returns its elements.
     */
    public static <T> Sequence<T> asSequence(final Iterator<? extends T> iterator) {
        Intrinsics.checkNotNull(iterator, "<this>");
        // Every iterator() call returns the same given iterator, so its elements can be read in
        // one pass only.
        Sequence sequence = new Sequence<T>() {
            @Override
            public final Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        };
        return sequence instanceof OnceSequence ? sequence : new OnceSequence<>(sequence);
    }

    /**
     Returns a sequence that starts with the given seed and computes each
     following value with [nextFunction]. Returns an empty sequence if the
     seed is `null`.
     */
    public static <T> Sequence<T> generateSequence(Function1<T, T> nextFunction, T seed) {
        Intrinsics.checkNotNull(nextFunction, "nextFunction");
        // A null seed gives the shared empty sequence, and nextFunction is never called.
        return (Sequence<T>) (seed == null ? (Sequence)EmptySequence.INSTANCE : new GeneratorSequence<>(
                new ConstantFunction(seed), nextFunction));
    }

}
