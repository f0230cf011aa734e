package app.ads4;

/** The sample sizes of a track: a fixed size (-1 when each differs), the sample count, and the next size in order. */
public interface BufferSizeSource {
    int getFixedSampleSize();

    int getSampleCount();

    int readNextSampleSize();
}
