/*
 * A constant-rate seek map that converts between playback time and byte positions. It works in
 * fixed-size blocks that start at the byte position held in startUs. The constructor counts the
 * whole blocks between the start and end positions. getSeekPoints clamps a requested time to a
 * block and returns that block's start. When the time falls inside the block, it also returns the
 * next block's start.
 */
package app.ads4;

import extractor.PlaybackPosition;
import extractor.PlaybackPosition.SeekPoints;
import extractor.SeekPoint;

public final class SeekTable implements PlaybackPosition {
    public final AudioHeader timeline;
    public final int bitrate;
    public final long startUs;
    public final long durationUs;

    public final long segmentCount;

    public SeekTable(AudioHeader timeline, int bitrate, long startUs, long endUs) {
        this.timeline = timeline;
        this.bitrate = bitrate;
        this.startUs = startUs;
        // Integer division drops a trailing partial block; for example, 1000 bytes with a
        // blockSize of 300 gives 3 blocks.
        segmentCount = (endUs - startUs) / (long) timeline.blockSize;
        durationUs = timeUsToSegment(segmentCount);

    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // The index is clamped to the range 0 to segmentCount-1, so times before zero or past the
        // end map to the first or last block.
        long segmentIndex = Util.constrainValue(timeline.frameRate * timeUs / ((long) bitrate * 1000000L), 0L,
                segmentCount - 1);
        long segmentSizeBytes = (long) timeline.blockSize;
        long segmentOffsetBytes = segmentSizeBytes * segmentIndex;
        long segmentTimeUs = timeUsToSegment(segmentIndex);
        SeekPoint firstSeekPoint =
                new SeekPoint(segmentTimeUs, startUs + segmentOffsetBytes);
        if ((segmentTimeUs < timeUs) && (segmentIndex != segmentCount - 1)) {
            long secondSegmentIndex = segmentIndex + 1;
            long secondSegmentSizeBytes = (long) timeline.blockSize;
            long secondSegmentOffsetBytes = secondSegmentSizeBytes * secondSegmentIndex;
            long secondSegmentTimeUs = timeUsToSegment(secondSegmentIndex);
            SeekPoint secondSeekPoint = new SeekPoint(
                    secondSegmentTimeUs, startUs + secondSegmentOffsetBytes);
            return new SeekPoints(firstSeekPoint, secondSeekPoint);
        } else {
            return new SeekPoints(firstSeekPoint, firstSeekPoint);
        }
    }

    public final long timeUsToSegment(long segment) {
        return Util.scaleLargeTimestamp(segment * bitrate, 1000000L, (long) timeline.frameRate);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
