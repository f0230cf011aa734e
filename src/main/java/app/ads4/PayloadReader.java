/*
 * Abstract base for packet-based readers: subclasses supply timestamp extraction and sample
 * reading, while this class holds the shared output, seek and position state and the rules for
 * resetting it.
 */
package app.ads4;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public abstract class PayloadReader {
    public RenderScheduler extractorOutput;
    public SeekMap seekMap;
    public Output trackOutput;
    public long startOffset;
    public long durationUs;
    public SetupData sampleHolder = new SetupData();
    public int readState;
    public long lastTimeUs;
    public long seekTimeUs;
    public boolean seekPending;
    public int pendingSeekState;
    public boolean seenFirstFrame;
    public final Scratch scratch = new Scratch();

    public abstract long readPacketTime(ByteReader packet);

    /**
     * When this returns false, the annotation promises holder.format is non-null.
     */
    @EnsuresNonNullIf(expression={"#3.format"}, result=false)
    public abstract boolean readSample(ByteReader packet, long position, SetupData holder) throws IOException;

    public void setSeekTimeUs(long seekTimeUs) {
        this.seekTimeUs = seekTimeUs;
    }

    /**
     * A full reset replaces the holder and returns to state 0 at offset 0; a partial one keeps
     * both and sets state 1. Both clear durationUs to -1 and seekTimeUs to 0.
     */
    public void reset(boolean full) {
        if (full) {
            this.sampleHolder = new SetupData();
            this.startOffset = 0L;
            this.readState = 0;
        } else {
            this.readState = 1;
        }
        this.durationUs = -1L;
        this.seekTimeUs = 0L;
    }
}
