package app.ads4;

import java.io.IOException;

/** A non-IO exception or OutOfMemoryError thrown by a load, wrapped so it is retried as an IOException. */
public final class LoadError extends IOException {
    public LoadError(Throwable cause) {
        super(cause);
    }
}
