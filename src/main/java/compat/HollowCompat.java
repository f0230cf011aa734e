/*
 * Declares a final compat class with an empty body and no members.
 */
package compat;

public final class HollowCompat {
}
