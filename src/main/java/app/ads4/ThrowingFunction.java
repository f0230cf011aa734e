package app.ads4;

/** A function from one value to another that may throw; callers log what it throws. */
public interface ThrowingFunction {
    Object apply(Object input) throws Exception;
}
