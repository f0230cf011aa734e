package app.func;

import app.lazy2.ResultTag;

/**
 * Two-argument function; invoke takes the arguments in declared order.
 */
public interface BiFunction<P1, P2, R> extends ResultTag<R> {
    R invoke(P1 p1, P2 p2);
}
