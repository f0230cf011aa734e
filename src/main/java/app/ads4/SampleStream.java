package app.ads4;

import java.io.IOException;

/**
 * A stream of one track's samples. readData returns -5 when it put a format in formatHolder, -4
 * when it filled the buffer (flag 4 marks the end of the stream), -3 when nothing was read.
 */
public interface SampleStream {
    boolean isReady();

    void maybeThrowError() throws IOException;

    int readData(ConfigPair formatHolder, DecoderInputBuffer buffer, int readFlags);

    /** Skips the samples before timeUs: the count skipped. */
    int skipData(long timeUs);
}
