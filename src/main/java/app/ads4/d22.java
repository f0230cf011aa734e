package app.ads4;

/**
 * The value ValueSupplier7's default kind provides: it is made with no arguments and no member of
 * it is read anywhere, so it has none.
 */
public final class d22 {
}
