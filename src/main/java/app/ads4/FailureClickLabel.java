/*
 * Shared function that maps any error to the same fixed click label string, ignoring the
 * throwable's content.
 */
package app.ads4;

public final class FailureClickLabel implements Function {
    public static final app.ads4.FailureClickLabel INSTANCE;

    static
    {
        app.ads4.FailureClickLabel clickLabel = new app.ads4.FailureClickLabel();
        INSTANCE = clickLabel;
    }

    @Override
    public final Object apply(Object error)
    {
        Throwable throwable = (Throwable) error;
        return "failure_click_attok";
    }
}
