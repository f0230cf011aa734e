package app.ads4;

import java.util.Collections;
import java.util.Iterator;

/**
 * The iterator StaticIterable hands out on every call. One instance is shared by all callers, so it
 * holds no position: it is the empty iterator.
 */
public final class IterationSupport {
    public static final Iterator sharedIterator = Collections.emptyIterator();

    private IterationSupport() {
    }
}
