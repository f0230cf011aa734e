package app.ads4;

/** A present OptionalValue; a mapping that gives null makes it absent. */
public final class PresentValue extends OptionalValue {
    public final Object value;

    public PresentValue(Object value) {
        this.value = value;
    }

    @Override
    public final OptionalValue map(Function function) {
        Object mapped = function.apply(this.value);
        return mapped == null ? EmptyValue.INSTANCE : new PresentValue(mapped);
    }

    @Override
    public final Object orNull() {
        return this.value;
    }
}
