package app.measurement3;

/**
 * Thrown for a field whose wire type is none of those a message can hold.
 */
public final class UnsupportedTagException extends ProtocolException {
    public UnsupportedTagException() {
        super("Protocol message tag had invalid wire type.");
    }
}
