/*
 * Declares no members, so implementing it adds only the type itself.
 */
package app.ads4;

public interface AdMarker {
}
