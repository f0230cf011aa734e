package util.sequence;

import app.func.Function1;

import java.util.Iterator;

/**
 * Unlike FilteringSequence, this stops at the first failing element instead of skipping it. For
 * example, 1, 2, 5, 3 with x < 4 yields 1, 2.
 */
public final class FilterSequence<T> implements Sequence<T> {

    /**
     A sequence that returns elements of an underlying sequence as long as
     they satisfy the predicate.

     @param sequence The underlying sequence.
     @param predicate The function each returned element must satisfy;
     iteration ends at the first element that fails it.
     */
    public final Sequence<T> sequence;
    public final Function1<T, Boolean> predicate;

    public FilterSequence(Sequence<? extends T> sequence,
                          Function1<? super T, Boolean> predicate) {
        this.sequence = (Sequence<T>) sequence;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilterIterator(this);
    }
}
