/*
 * Marker subtype of Provider2 that adds no members of its own.
 */
package app.ads4;

public interface ObjectSupplier extends Provider2 {
}
