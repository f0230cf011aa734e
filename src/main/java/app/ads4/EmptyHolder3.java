/*
 * Final class with no fields or methods, so it carries no state.
 */
package app.ads4;

public final class EmptyHolder3 {
}
