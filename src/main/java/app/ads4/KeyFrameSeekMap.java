package app.ads4;

import extractor.PlaybackPosition;
import extractor.SeekPoint;

/** Seeks by a table of key frame times (us) and their byte positions, as an FLV's onMetaData gives them. */
public final class KeyFrameSeekMap implements PlaybackPosition {
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;

    public KeyFrameSeekMap(long[] timesUs, long[] positions, long durationUs) {
        Checks.checkArgument(timesUs.length == positions.length);
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return timesUs.length > 0;
    }

    /** The key frame at or before timeUs, and the next one when timeUs falls between them. */
    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (timesUs.length == 0) {
            SeekPoint start = new SeekPoint(0L, 0L);
            return new SeekPoints(start, start);
        }
        int index = Util.binarySearchFloor(timesUs, timeUs, true, true);
        SeekPoint first = new SeekPoint(timesUs[index], positions[index]);
        if (first.timeUs >= timeUs || index == timesUs.length - 1) {
            return new SeekPoints(first, first);
        }
        return new SeekPoints(first, new SeekPoint(timesUs[index + 1], positions[index + 1]));
    }
}
