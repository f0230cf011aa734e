/*
 * Declares no methods, so implementing it only tags a type as a Marker6.
 */
package app.ads4;

public interface Marker6 {
}
