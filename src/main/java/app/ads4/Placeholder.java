/*
 * Declares an empty final class with no state or behaviour.
 */
package app.ads4;

public final class Placeholder {}
