package app.ads4;

/**
 * Wrapper for a long value that allows passing the value by reference.
 */
public final class LongHolder {
    /** The held long value. */
    public long value;

}
