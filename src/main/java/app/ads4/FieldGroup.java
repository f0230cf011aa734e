package app.ads4;

/**
 * The extension fields of an extendable protobuf-lite message (protobuf's FieldSet): what
 * AbstractMessage holds as its builder and the extension schema (NoOpReader) hands out.
 */
public final class FieldGroup {
    /** Read by AbstractMessage's constructor to initialise this class before its first use. */
    public static int STATE;
}
