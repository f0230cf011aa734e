/*
 * Declares one abstract hook that takes two Throwables and returns nothing.
 */
package transport;

public abstract class SuppressionHandler {
    public abstract void addSuppressed(Throwable throwable, Throwable throwable2);
}
