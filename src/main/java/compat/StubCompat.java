/*
 * Declares a final compat class that defines no fields or methods.
 */
package compat;

public final class StubCompat {
}
