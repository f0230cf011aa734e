/*
 * One-argument callback that takes a Throwable, ignores it, emits its stored value into the sink
 * and returns Unit.INSTANCE.
 */
package app.flow;

import kotlin.jvm.internal.Lambda;

import app.func.Function1;

import app.lazy2.Unit;

public final class ErrorHandler extends Lambda implements Function1 {

    public ErrorHandler(FlowSink buffer) {
        super(1);
        this.sink = buffer;
        this.value = null;
    }

    public final FlowSink sink;
    public final Object value;

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for a non-Throwable argument, and value is always
        // null because the only constructor sets it so.
        Throwable it = (Throwable) o;
        sink.emit(value);
        return Unit.INSTANCE;
    }
}
