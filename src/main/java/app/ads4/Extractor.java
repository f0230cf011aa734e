package app.ads4;

import extractor.PositionHolder;

import java.io.IOException;

/**
 * One container format of the player's stream loader: SampleStreamPeriod holds the candidates and
 * ExtractorSelector asks each in turn whether it can read the stream, then attaches the chosen one
 * to the period, which receives its output.
 */
public interface Extractor {
    /** Whether this extractor can read the stream, judged by peeking at its start. */
    boolean canRead(PeekableInput input) throws IOException, InterruptedException;

    /** Sends what is extracted to the given period. */
    void attach(SampleStreamPeriod output);

    /**
     * Reads from the input: 0 to go on, 1 when the load is to reopen the stream at
     * seekPosition.position, -1 at the end of the stream.
     */
    int read(PeekableInput input, PositionHolder seekPosition) throws IOException, InterruptedException;

    /** Prepares to read from byte position on, the stream time there being timeUs. */
    void seek(long position, long timeUs);
}
