/*
 * Declares a final compat class whose body holds no members.
 */
package compat;

public final class SpareCompat {
}
