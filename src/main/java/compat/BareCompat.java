/*
 * Declares a final class in the compat package with no fields or methods.
 */
package compat;

public final class BareCompat {
}
