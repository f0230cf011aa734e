package app.dispatch;

/**
 * Cancels something scheduled; disposing twice, or after it ran, does nothing.
 */
public interface Disposable {
    void dispose();
}
