package util.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.func.Function1;
import app.func.Supplier;

/**
 * The values start with the initial value and each next one is computed from the one before,
 * until the function returns null.
 */
public final class GeneratorSequence<T> implements Sequence<T> {
    public final Supplier<T> initialValue;
    public final Function1<T, T> nextValue;

    public GeneratorSequence(Supplier initialValue, Function1<T, T> nextValue) {
        this.initialValue = initialValue;
        this.nextValue = nextValue;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            T next;
            // -2: not started, -1: next is to be computed, 0: ended, 1: next is ready
            int state = -2;

            void compute() {
                next = state == -2 ? initialValue.invoke() : nextValue.invoke(next);
                state = next == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0) compute();
                return state == 1;
            }

            @Override
            public T next() {
                if (state < 0) compute();
                if (state == 0) throw new NoSuchElementException();
                state = -1;
                return next;
            }
        };
    }
}
