/*
 * Declares a final compat class that holds no fields or methods.
 */
package compat;

public final class PlaceholderCompat {
}
