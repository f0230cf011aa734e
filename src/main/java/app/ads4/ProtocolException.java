/*
 * Exception that carries either an error code alone or a message under code 1.
 */
package app.ads4;

public final class ProtocolException extends BaseException {

    public ProtocolException(int error) {
        super(error);
    }

    public ProtocolException(String message) {
        super(1, message);
    }
}
