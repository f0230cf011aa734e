/*
 * Declares no members, so instances carry no state or behavior.
 */
package app.ads4;

public final class EmptyMarker {
}
