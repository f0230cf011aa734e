package app.helper;

/** Shared markers of the lazy values. */
public final class AppHelper {
    /** The value a lazy holds before its initializer has run. */
    public static final Object UNINITIALIZED = new Object();

    private AppHelper() {
    }
}
