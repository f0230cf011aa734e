/*
 * Plain holder that pairs a sample sink with its timeline, with started, ended and finished flags
 * and a 64-byte bit reader for scratch parsing.
 */
package app.ads4;

public final class ChunkReader {
    public boolean ended;
    public boolean finished;
    public final SampleSink reader;
    public boolean started;
    public final SampleTimeline timeline;
    public final BitReader bitBuffer = new BitReader(new byte[64], 64);

    public ChunkReader(SampleSink reader, SampleTimeline timeline) {
        this.reader = reader;
        this.timeline = timeline;
    }
}
