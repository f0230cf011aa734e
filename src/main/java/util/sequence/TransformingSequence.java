package util.sequence;

import app.func.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class TransformingSequence<T, R> implements Sequence<R> {

    /**
     A sequence which returns the results of applying the given [transformer]
     function to the values in the underlying [sequence].
     @param sequence The sequence to wrap.
     @param transformer The function to transform the elements of the given sequence.
     */
    public final Sequence<T> sequence;
    public final Function1<T, R> transformer;

    public TransformingSequence(Sequence<? extends T> sequence,
                                Function1<? super T, ? extends R> transformer) {
        // A null transformer fails here at construction, before any iteration.
        Intrinsics.checkNotNull(transformer, "transformer");
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    @Override
    public final Iterator<R> iterator() {
        // Each iterator() call starts a new pass over the source, so the sequence can be repeated
        // only if the source can.
        class TransformingIterator implements Iterator<R>, kotlin.jvm.internal.markers.KMappedMarker {
            final Iterator<T> iterator;

            TransformingIterator() {
                this.iterator = TransformingSequence.this.sequence.iterator();
            }

            @Override
            public final R next() {
                // transformer runs on every next() and its results are never cached. hasNext()
                // does not call it, so elements that are never pulled are never transformed.
                return TransformingSequence.this.transformer.invoke(iterator.next());
            }

            @Override
            public final boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException(
                        "Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }

}
