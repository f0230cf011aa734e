package app.ads4;

import java.io.IOException;

/** Thrown when media data cannot be parsed: the container is malformed or holds what is not supported. */
public class ParserException2 extends IOException {
    /** Whether the data itself is malformed, rather than of a kind that is not supported. */
    public final boolean contentIsMalformed;
    public final int dataType;

    public ParserException2(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    public static ParserException2 create(String message, Throwable cause) {
        return new ParserException2(message, cause, true, 1);
    }

    public static ParserException2 create(String message) {
        return new ParserException2(message, null, true, 1);
    }
}
