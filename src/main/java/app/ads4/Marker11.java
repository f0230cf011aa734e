/*
 * Declares an empty marker interface with no members.
 */
package app.ads4;

public interface Marker11 {
}
