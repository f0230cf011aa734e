package app.ads4;

/** Thrown when a message is built or parsed without all of its required fields. */
public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public final InvalidProtocolException asInvalidProtocolException() {
        return new InvalidProtocolException(getMessage());
    }
}
