package util.sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A sequence that can be iterated only once; a second iterator() call throws.
 */
public final class OnceSequence<T> implements Sequence<T> {
    public final AtomicReference<Sequence<T>> sequence;

    public OnceSequence(Sequence<T> sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        Sequence<T> first = sequence.getAndSet(null);
        if (first == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return first.iterator();
    }
}
