/*
 * Declares a final compat class whose body defines no members.
 */
package compat;

public final class RemnantCompat {
}
