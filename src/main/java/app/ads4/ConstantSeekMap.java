/*
 * Seek map for media that cannot be seeked. It reports the fixed duration it was built with, says
 * it is not seekable, and adjusts every seek position to 0.
 */
package app.ads4;

public final class ConstantSeekMap implements SeekMap3 {
    public final long durationUs;

    public ConstantSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long position) {
        return 0L;
    }
}
