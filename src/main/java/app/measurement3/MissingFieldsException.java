package app.measurement3;

/*
 * Exception thrown if field is missing as determined by generated message.
 */

public final class MissingFieldsException
extends RuntimeException {

    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
