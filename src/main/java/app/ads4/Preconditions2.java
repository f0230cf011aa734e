/*
 * Static argument checks that return their argument unchanged, so a call can wrap an expression.
 * checkNotNull and its five one-line aliases throw NullPointerException on null; checkNotEmpty
 * throws IllegalArgumentException on a null or empty string; requireType and its three aliases
 * throw IllegalStateException naming the given class.
 */
package app.ads4;

/** Argument checks of the generated component code: null values and unset modules fail fast. */
public final class Preconditions2 implements Zero {
    /** The shared instance ApiHolder keeps as its reader. */
    public static final Preconditions2 INSTANCE = new Preconditions2();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private Preconditions2() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T checkNonNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T checkProvided(T value) {
        return checkNotNull(value);
    }

    public static <T> T checkInitialized(T value) {
        return checkNotNull(value);
    }

    public static <T> T verify(T value) {
        return checkNotNull(value);
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /**
     * The class only names what is unset in the message and is never checked against the value: a
     * null value with String.class fails as "java.lang.String must be set".
     */
    public static <T> T requireType(T value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
        return value;
    }

    public static <T> T requireSet(T value, Class<?> type) {
        return requireType(value, type);
    }

    public static <T> T checkType(T value, Class<?> type) {
        return requireType(value, type);
    }

    public static <T> T checkInstanceOf(T value, Class<?> type) {
        return requireType(value, type);
    }
}
