/*
 * Declares a final compat class with no fields, constructors or methods.
 */
package compat;

public final class MarkerCompat {
}
