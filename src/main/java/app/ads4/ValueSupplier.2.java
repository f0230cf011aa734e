package app.ads4;

/**
 * Source of one value. The result is untyped, so callers cast it.
 */
public interface ValueSupplier {
    Object get();
}
