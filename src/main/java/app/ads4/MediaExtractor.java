/*
 * Contract for an extractor that reads from an input with a position holder, takes a listener,
 * seeks and reads chunks.
 */
package app.ads4;

import extractor.PositionHolder;

import extractor.ExtractorInput;

import java.io.IOException;

public interface MediaExtractor {
    int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException;

    void setListener(RenderScheduler renderScheduler);

    void seek(long j, long j2);

    boolean readChunk(BufferedExtractorInput bufferedExtractorInput) throws IOException;
}
