package app.ads4;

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
}
