package extractor;

import java.io.IOException;

/**
 * Reads one container format. read returns 0 to be called again, 1 when it set seekPosition to
 * the byte where reading goes on, -1 at the end of the input.
 */
public interface Extractor {
    boolean sniff(ExtractorInput input) throws IOException;

    void init(ExtractorOutput output);

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void release();
}
