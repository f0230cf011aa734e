/*
 * Checked exception built from either a message or a cause.
 */
package app.ads4;

public final class WrappedException3 extends Exception {
    public WrappedException3(String str) {
        super(str);
    }

    public WrappedException3(Throwable th) {
        super(th);
    }
}
