package app.func;

import app.lazy2.ResultTag;

/**
 * Function type with six parameters; declares no method, only the result type.
 */
public interface Function6<P1, P2, P3, P4, P5, P6, R> extends ResultTag<R> {
}
