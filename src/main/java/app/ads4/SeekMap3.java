package app.ads4;

/**
 * What an extractor tells its media period of seeking: whether it can, the duration
 * (-9223372036854775807 when unknown), and the byte position a seek to a time starts reading from.
 */
public interface SeekMap3 {
    boolean isSeekable();

    long getDurationUs();

    long getAdjustedSeekPositionUs(long timeUs);
}
