package app.ads4;

/** The failure to query the platform's codecs, the cause of a DecoderInitException. */
public final class DecoderCause extends Exception {
    public DecoderCause(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
