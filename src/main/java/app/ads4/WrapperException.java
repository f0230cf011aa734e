/*
 * A checked exception that only wraps another exception as its cause.
 */
package app.ads4;

public final class WrapperException extends Exception {

    public WrapperException(Exception cause) {
        super((Throwable) cause);
    }
}
