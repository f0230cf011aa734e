/*
 * Checked exception that wraps a cause and adds no fields or behavior.
 */
package app.ads4;

public final class WrappedException4 extends Exception {
    public WrappedException4(Throwable cause) {
        super(cause);
    }
}
