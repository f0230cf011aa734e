/*
 * Seek map built from parallel arrays of times and byte offsets. getSeekPoints maps a time to one
 * or two surrounding entries, and getTimeUs maps a byte position back to the time at the same
 * index. Both rely on a floor binary search, so each array must be sorted ascending and both
 * arrays must have the same length. Duration and data end are returned as given, and the map
 * always reports itself seekable.
 */
package app.ads4;

import extractor.PlaybackPosition.SeekPoints;
import extractor.SeekPoint;

public final class SeekMap4 implements SeekMap2 {
    public final long[] timesUs;
    public final long[] offsets;
    public final long durationUs;
    public final long dataEnd;

    /**
     * For example, timesUs {0, 1000, 2000} with timeUs 1500 and index 1 returned gives points at
     * 1000 and 2000; an exact hit or the last entry gives the same point twice.
     */
    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        int selectedIndex = Util.binarySearchFloor(this.timesUs, timeUs, true);
        long pointTimeUs = this.timesUs[selectedIndex];
        SeekPoint point = new SeekPoint(pointTimeUs, this.offsets[selectedIndex]);
        if (pointTimeUs >= timeUs || selectedIndex == this.timesUs.length - 1) {
            return new SeekPoints(point, point);
        }
        SeekPoint point2 = new SeekPoint(this.timesUs[selectedIndex + 1], this.offsets[selectedIndex + 1]);
        return new SeekPoints(point, point2);
    }

    public SeekMap4(long[] timesUs, long[] offsets, long durationUs, long dataEnd) {
        this.timesUs = timesUs;
        this.offsets = offsets;
        this.durationUs = durationUs;
        this.dataEnd = dataEnd;
    }

    @Override
    public final long getTimeUs(long position) {
        int index = Util.binarySearchFloor(this.offsets, position, true);
        return this.timesUs[index];
    }

    @Override
    public final long getDataEnd() {
        return this.dataEnd;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
