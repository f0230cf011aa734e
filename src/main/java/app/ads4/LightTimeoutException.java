/*
 * TimeoutException that skips stack capture: fillInStackTrace installs an empty trace and returns
 * itself, so construction does not walk the stack.
 */
package app.ads4;

import java.util.concurrent.TimeoutException;

public final class LightTimeoutException extends TimeoutException {
    public LightTimeoutException(String message) {
        super(message);
    }

    @Override // java.lang.Throwable
    public final synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
