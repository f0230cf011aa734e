/*
 * Declares a final compat class whose body holds no fields or methods.
 */
package compat;

public final class BlankCompat {
}
