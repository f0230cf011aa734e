package app.func;

import app.lazy2.ResultTag;

/**
 * Takes no arguments; each invoke call yields a result.
 */
public interface Supplier<R> extends ResultTag<R> {
    R invoke();
}
