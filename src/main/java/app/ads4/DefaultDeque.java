package app.ads4;

import java.util.ArrayDeque;

/** The deque DequeSupplier hands out for its non-zero kind. */
public final class DefaultDeque extends ArrayDeque {
}
