/*
 * A checked exception that can wrap another exception as its cause, or carry no cause.
 */
package app.ads4;

public final class ChainedException extends Exception {

    public ChainedException(Exception exception) {
        super(exception);
    }
    public ChainedException() {
    }
}
