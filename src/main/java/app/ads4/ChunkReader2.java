/*
 * Contract for a reader that can seek, consume data from buffered input, and skip samples.
 */
package app.ads4;

import java.io.IOException;

public interface ChunkReader2 {
    void seekTo(long seekPosition);

    boolean readData(BufferedExtractorInput input, long left) throws IOException;

    void skipSample(int offset, long unusedUs) throws ParserException2;
}
