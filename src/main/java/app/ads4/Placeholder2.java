/*
 * An empty final class with no members or behavior.
 */
package app.ads4;

public final class Placeholder2 {}
