package app.measurement3;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The iterator ConstantIterable hands out: it holds no elements. */
public final class DefaultHeaderCodec implements Iterator {
    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        throw new NoSuchElementException();
    }
}
