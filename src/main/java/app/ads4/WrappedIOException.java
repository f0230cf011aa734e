/*
 * IOException that wraps an unexpected throwable, with a message such as "Unexpected
 * IllegalStateException: bad state".
 */
package app.ads4;

import java.io.IOException;

public final class WrappedIOException extends IOException {
    public WrappedIOException(Throwable e) {
        super(util.Strings.concat("Unexpected ",
                e.getClass().getSimpleName(), ": ", e.getMessage()), e);
    }
}
