/*
 * Marker interface with no methods; implementing it requires nothing.
 */
package app.callbacks;

public interface Receiver {
}
