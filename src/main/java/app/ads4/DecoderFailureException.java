package app.ads4;

/** A failure in a decoder; MediaDecoderException gives it its message and cause. */
public class DecoderFailureException extends Exception {
    public DecoderFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
