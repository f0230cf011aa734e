/*
 * Seek map for a FLAC stream, backed by the stream's seek table. getSeekPoints converts a time to
 * a sample number and finds the last seek-table entry for it. It returns that point together with
 * the next one, each with its byte position shifted by timeOffset.
 */
package app.ads4;

import extractor.PlaybackPosition;
import extractor.PlaybackPosition.SeekPoints;
import extractor.SeekPoint;

public final class SeekCursor implements PlaybackPosition {
    public final FlacStreamInfo table;
    public final long timeOffset;

    public SeekCursor(FlacStreamInfo table, long timeOffset) {
        this.table = table;
        this.timeOffset = timeOffset;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.table.getDurationUs();
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // A seek table is required; checkNotNull fails when the stream has none.
        Preconditions.checkNotNull(this.table.seekTable);
        FlacStreamInfo stream = this.table;
        LongPairs seekTable = stream.seekTable;
        long[] timesUs = (long[]) seekTable.timesUs;
        long[] positions = (long[]) seekTable.positions;
        // The time in microseconds becomes a sample number clamped to [0, totalSamples-1]; at
        // 44100 Hz, 1,500,000 us gives sample 66150. binarySearchFloor then returns a floor index
        // into the table, or -1 when no entry qualifies.
        int sampleIndex = Util.binarySearchFloor(timesUs, Util.constrainValue(stream.sampleRate * timeUs / 1000000L, 0L, stream.totalSamples + -1L), false);
        // When no entry lies before the target, the seek starts from sample 0 at position 0 plus
        // timeOffset.
        long sampleNumber = sampleIndex == -1 ? 0L : timesUs[sampleIndex];
        long position = sampleIndex != -1 ? positions[sampleIndex] : 0L;
        int i = this.table.sampleRate;
        long foundTimeUs = sampleNumber * 1000000L / i;
        long timeOffset = this.timeOffset;
        SeekPoint firstPoint = new SeekPoint(foundTimeUs, position + timeOffset);
        // One point is enough when the target lands exactly on the found entry or that entry is
        // the last. An empty table gives index -1, which equals length-1, so it also returns a
        // single point. Otherwise the following entry brackets the target.
        if (foundTimeUs == timeUs || sampleIndex == timesUs.length - 1) {
            return new SeekPoints(firstPoint, firstPoint);
        } else {
            int i3 = sampleIndex + 1;
            long i4 = timesUs[i3];
            long position2 = positions[i3];
            long nextTimeUs = i4 * 1000000L / i;
            SeekPoint secondPoint = new SeekPoint(nextTimeUs, timeOffset + position2);
            return new SeekPoints(firstPoint, secondPoint);
        }
    }

}
