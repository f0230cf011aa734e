/*
 * A ValueType with no state.
 */
package app.model3;

public final class Placeholder implements ValueType {
}
