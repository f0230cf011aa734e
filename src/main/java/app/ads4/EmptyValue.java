/*
 * The shared absent value: mapping skips the function and returns this same instance, and orNull
 * gives null.
 */
package app.ads4;

/** The absent OptionalValue. */
public final class EmptyValue extends OptionalValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    @Override
    public final OptionalValue map(Function function) {
        return this;
    }

    @Override
    public final Object orNull() {
        return null;
    }
}
