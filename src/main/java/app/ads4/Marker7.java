/*
 * Declares no members; implementing it only tags a type with this interface.
 */
package app.ads4;

public interface Marker7 {
}
