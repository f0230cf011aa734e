package app.ads4;

/**
 * No fields or methods, so instances carry no state and any two are interchangeable.
 */
public final class EmptyHolder {
}
