/*
 * Declares a final compat class that holds no members at all.
 */
package compat;

public final class ShellCompat {
}
