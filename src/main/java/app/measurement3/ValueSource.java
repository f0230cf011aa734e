package app.measurement3;

/**
 * Source of one value, untyped: each implementation narrows the return type, callers cast.
 */
public interface ValueSource {
    Object get();
}
