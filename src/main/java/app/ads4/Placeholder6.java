/*
 * Empty public class with no fields, constructors or methods.
 */
package app.ads4;

public class Placeholder6 {}
