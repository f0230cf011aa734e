/*
 * A checked exception that carries an integer error code, built either from a message or by
 * wrapping a cause.
 */
package app.ads4;

public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(Exception cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
