package app.ads4;

/**
 * The object ObjectSupplier2 kind 2 hands out, new on each call. It is made with no arguments and
 * nothing reads a member of it.
 */
public final class DefaultAdConfig {
}
