/*
 * Checked exception that only wraps a cause; the two factories pick the IOException or
 * RuntimeException type and build it the same way.
 */
package app.ads4;

import java.io.IOException;

public final class WrappedException2 extends Exception {
    public WrappedException2(Throwable th) {
        // Passing an explicit null message makes getMessage return null instead of the cause's
        // text.
        super(null, th);
    }

    public static WrappedException2 fromIo(IOException iOException) {
        return new WrappedException2(iOException);
    }

    public static WrappedException2 fromRuntime(RuntimeException runtimeException) {
        return new WrappedException2(runtimeException);
    }
}
