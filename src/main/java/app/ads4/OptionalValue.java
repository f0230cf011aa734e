package app.ads4;

import androidx.annotation.Nullable;

/** A value that may be absent (EmptyValue) or present (PresentValue). */
public abstract class OptionalValue {
    /** The value mapped by function, or absent when this is absent. */
    public abstract OptionalValue map(Function function);

    @Nullable
    public abstract Object orNull();
}
