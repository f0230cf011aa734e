package app.ads4;

import java.io.IOException;

/** Thrown when media data cannot be parsed: the container is malformed or holds what is not supported. */
public final class ParserException2 extends IOException {
    public ParserException2(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException2 create(String message, Throwable cause) {
        return new ParserException2(message, cause);
    }

    public static ParserException2 create(String message) {
        return new ParserException2(message, null);
    }
}
