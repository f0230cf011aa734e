/*
 * Marker interface with no methods; a type is tagged by implementing it.
 */
package app.ads4;

public interface Marker12 {
}
