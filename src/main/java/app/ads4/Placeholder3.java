/*
 * An empty final class with no members or behavior of its own.
 */
package app.ads4;

public final class Placeholder3 {}
