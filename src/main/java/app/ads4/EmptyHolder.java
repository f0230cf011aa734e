package app.ads4;

/**
 * Carries no state, so any two instances are interchangeable; INSTANCE is the shared one.
 */
public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

}
