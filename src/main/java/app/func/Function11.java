package app.func;

import app.lazy2.ResultTag;

/**
 * Function type with eleven parameters; declares no method, only the result type.
 */
public interface Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends ResultTag<R> {
}
