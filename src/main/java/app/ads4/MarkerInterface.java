/*
 * Declares no methods; implementing it only tags a type with this interface.
 */
package app.ads4;

public interface  MarkerInterface {
}
