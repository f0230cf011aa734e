package extractor;

import java.io.IOException;

import format.Format;

/** Takes one track's format and samples from an extractor. */
public interface TrackOutput {
    void format(Format format);

    /** Takes up to length bytes of sample data from the input; the count taken, or -1 at its end. */
    int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException;

    /** Ends a sample of size bytes (the last ones given) at timeUs; flags 1 marks a key frame. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
