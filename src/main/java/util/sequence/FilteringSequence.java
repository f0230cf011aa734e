/*
 * Sequence that keeps the elements whose predicate result equals sendWhenMatch; its only
 * constructor fixes that to false and takes a NullPredicate, so nulls are dropped from a
 * TransformingSequence's output.
 */
package util.sequence;

import app.func.Function1;

import java.util.Iterator;

public final class FilteringSequence<T> implements Sequence<T> {

    public final Sequence<T> sequence;
    public final boolean sendWhenMatch;
    public final Function1<T, Boolean> predicate;

    public FilteringSequence(TransformingSequence<?, T> sequence, NullPredicate predicate) {
        this.sequence = sequence;
        this.sendWhenMatch = false;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilteringIterator(this);
    }

}
