package app.ads4;

/**
 * Turns a stream's 33-bit 90 kHz timestamps into microseconds from the first sample: the first
 * timestamp seen maps to firstSampleTimestampUs, later ones follow it across the 33-bit wrap.
 */
public final class SampleTimeline {
    public static final long TIME_UNSET = -9223372036854775807L;
    /** 2^33, the span of a 33-bit timestamp. */
    public static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    public long firstSampleTimestampUs;
    /** Added to each timestamp; TIME_UNSET until the first sample. */
    public long offsetUs;
    /** The last timestamp given, before the offset; TIME_UNSET when none. */
    public long timeUs;

    public SampleTimeline(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        this.offsetUs = firstSampleTimestampUs == Long.MAX_VALUE ? 0 : TIME_UNSET;
        this.timeUs = TIME_UNSET;
    }

    /** The first sample's time, or TIME_UNSET when it has no fixed value. */
    public final synchronized long computeTimeUs() {
        return firstSampleTimestampUs == Long.MAX_VALUE ? TIME_UNSET : firstSampleTimestampUs;
    }

    /** Adjusts a 90 kHz timestamp, taking the closest 33-bit wrap to the last one. */
    public final synchronized long adjustTimestamp(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (timeUs != TIME_UNSET) {
            long lastPts = timeUs * 90000 / 1000000;
            long closestWrapCount = (lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + (MAX_PTS_PLUS_ONE * (closestWrapCount - 1));
            long ptsWrapAbove = pts90Khz + (MAX_PTS_PLUS_ONE * closestWrapCount);
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        return adjustSampleTimestamp(pts90Khz * 1000000 / 90000);
    }

    /** Adjusts a time in microseconds: the first one fixes the offset. */
    public final synchronized long adjustSampleTimestamp(long sampleTimeUs) {
        if (sampleTimeUs == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (offsetUs == TIME_UNSET) {
            offsetUs = firstSampleTimestampUs - sampleTimeUs;
            notifyAll();
        }
        timeUs = sampleTimeUs;
        return sampleTimeUs + offsetUs;
    }
}
