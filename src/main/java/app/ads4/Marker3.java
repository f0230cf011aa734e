/*
 * Declares no members, so implementing it adds no methods.
 */
package app.ads4;

public interface Marker3 {
}
