package app.ads4;

/**
 * A decoder of the device as the player sees it: CallbackAdapter3 ranks decoders by whether each
 * supports a format (1), does not (0), or could not be queried (-1).
 */
public interface DecoderInfo {
    boolean isFormatSupported(MediaFormat2 format) throws DecoderQueryException;
}
