/*
 * BaseException that carries a message and a cause, both passed straight to the superclass.
 */
package app.ads4;

public final class RenderException extends BaseException {
    public RenderException(final String s, final Throwable t) {
        super(s, t);
    }
}
