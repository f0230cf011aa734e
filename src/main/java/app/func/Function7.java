package app.func;

import app.lazy2.ResultTag;

/**
 * Function type with seven parameters; declares no method, only the result type.
 */
public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends ResultTag<R> {
}
