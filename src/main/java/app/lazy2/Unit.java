/*
 * Holds a shared INSTANCE returned as a no-result value, as ErrorHandler does; it prints as
 * kotlin.Unit.
 */
package app.lazy2;

public final class Unit {

    public static final Unit INSTANCE = new Unit();

    public String toString() { return "kotlin.Unit"; }
}
