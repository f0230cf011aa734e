/*
 * Single-method contract for suppliers that return an untyped Object.
 */
package app.measurement;

public interface ValueSupplier
{
    Object get();
}
