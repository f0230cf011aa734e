package app.func;

import app.lazy2.ResultTag;

/**
 * Function type with eight parameters; declares no method, only the result type.
 */
public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends ResultTag<R> {
}
