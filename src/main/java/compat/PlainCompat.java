/*
 * Declares a final compat class with no fields or methods inside.
 */
package compat;

public final class PlainCompat {
}
