package app.func;

import app.lazy2.ResultTag;

/**
 * Four-argument function; invoke takes the arguments in declared order.
 */
public interface QuadFunction<P1, P2, P3, P4, R> extends ResultTag<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
