/*
 * Declares a final compat class that has no members of any kind.
 */
package compat;

public final class IdleCompat {
}
