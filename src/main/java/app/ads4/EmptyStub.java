/*
 * Final class with no fields, constructors or methods declared.
 */
package app.ads4;

public final class EmptyStub {
}
