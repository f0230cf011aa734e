/*
 * Final class with no members, state or behavior of its own.
 */
package app.ads4;

public final class ReservedHolder {}
