package app.ads4;

/** Thrown when the device's decoders cannot be queried (CallbackAdapter3 ranks such a decoder -1). */
public final class DecoderQueryException extends Exception {
    public DecoderQueryException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
