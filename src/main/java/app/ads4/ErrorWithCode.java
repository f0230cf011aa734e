/*
 * Concrete FetchException that passes its cause and integer code straight to the superclass.
 */
package app.ads4;

public final class ErrorWithCode extends FetchException {
    public ErrorWithCode(Exception cause, int i) {
        super(cause, i);
    }
}
