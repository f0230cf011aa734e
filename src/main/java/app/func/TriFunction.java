package app.func;

import app.lazy2.ResultTag;

/**
 * Three-argument function; its method is apply, where the other function types use invoke.
 */
public interface TriFunction<P1, P2, P3, R> extends ResultTag<R> {
    R apply(P1 p1, P2 p2, P3 p3);
}
