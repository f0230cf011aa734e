/*
 * Empty final class declaring no members and holding no state.
 */
package markers2;

public final class Spacer {}
