package app.ads4;

import java.io.IOException;

/** Thrown when a ProtoWriter's buffer has no room left for what is written. */
public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public OutOfSpaceException(String message, Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + message, cause);
    }
}
