package app.ads4;

import java.io.IOException;

/** Takes one track's format and samples from an extractor (given by RenderScheduler.resolveSize). */
public interface Output {
    void format(MediaFormat2 format);

    /** Takes the next length bytes of data as sample data. */
    void sampleData(int length, ByteReader data);

    /** Takes up to length bytes of sample data from input: the count taken, or -1 at its end. */
    int readSampleData(DataReader input, int length, boolean allowEndOfInput) throws IOException;

    /** Ends a sample of size bytes, the last offset bytes given excluded, at timeUs; flags 1 marks a key frame. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, DrmInitData cryptoData);
}
