/*
 * Checked exception built from either a message or a wrapped cause.
 */
package app.ads4;

public final class LoadException extends Exception {
    public LoadException(String str) {
        super(str);
    }

    public LoadException(Throwable ecLoadErrorStart) {
        super(ecLoadErrorStart);
    }
}
