/*
 * Declares an empty interface with no methods for classes to implement.
 */
package app.ads4;

public interface Tagged2 {}
