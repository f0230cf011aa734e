/*
 * Interface with no methods, so implementing it adds no behavior.
 */
package app.ads4;

public interface Listener2 {
}
