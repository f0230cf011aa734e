package app.func;

import app.lazy2.ResultTag;

/**
 * One-argument function that returns a value of the result type.
 */
public interface Function1<P1, R> extends ResultTag<R> {
    R invoke(P1 p1);
}
