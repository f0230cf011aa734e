/*
 * Checked exception with four constructors; the int constructor ignores its errorCode, leaving
 * message and cause null.
 */
package app.ads4;

public class OperationException extends Exception {
    public OperationException() {
    }

    public OperationException(int errorCode) {
    }

    public OperationException(String message) {
        super(message);
    }

    public OperationException(Exception cause) {
        super(cause);
    }
}
