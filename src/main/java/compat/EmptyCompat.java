/*
 * Declares a final compat class that defines no fields or methods at all.
 */
package compat;

public final class EmptyCompat {
}
