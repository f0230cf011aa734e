package app.func;

import app.lazy2.ResultTag;

/**
 * Function type with five parameters; declares no method, only the result type.
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends ResultTag<R> {
}
