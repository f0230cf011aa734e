package app.ads4;

import java.io.IOException;

/**
 * An unchecked wrapper around the given IOException, passed through as-is.
 */
public final class WrappedIoException extends java.io.UncheckedIOException {
    public WrappedIoException(IOException e) {
        super(e);
    }
}
