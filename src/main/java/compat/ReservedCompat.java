/*
 * Declares a final compat class with no fields or methods.
 */
package compat;

public final class ReservedCompat {
}
