package app.ads4;

import java.io.IOException;

/**
 * An IOWrapper around the given IOException, passed through as-is.
 */
public final class WrappedIoException extends IOWrapper {
    public WrappedIoException(IOException e) {
        super(e);
    }
}
