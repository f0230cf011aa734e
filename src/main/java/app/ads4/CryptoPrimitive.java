package app.ads4;

/**
 * The primitive PrimitiveFactory wraps a primitive set into: both its primitive class and its key
 * class. No code calls a member of it, so it declares none.
 */
public interface CryptoPrimitive {
}
