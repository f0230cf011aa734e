package app.func;

import app.lazy2.ResultTag;

/**
 * Function type with twelve parameters; declares no method, only the result type.
 */
public interface Function12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends ResultTag<R> {
}
