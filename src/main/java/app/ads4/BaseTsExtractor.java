package app.ads4;

import extractor.ExtractorInput;
import extractor.PlaybackPosition;
import extractor.PositionHolder;
import extractor.SeekPoint;

import java.io.IOException;

/**
 * Seeks a stream that has no index by binary search: each step guesses a byte position from the
 * known time/byte bounds, reads the timestamps found there and narrows the bounds, until the target
 * is found or the range is smaller than minimumSearchRange.
 */
public class BaseTsExtractor {
    /** Largest forward skip made by reading rather than by a new load at the position. */
    static final long MAX_SKIP_BYTES = 256 * 1024;

    public final PacketReader converter;
    public final ScrSeeker timestampSeeker;
    public final int minimumSearchRange;
    public final SeekMap seekMap;
    public SeekOperation seekOperation;

    public BaseTsExtractor(PacketReader converter, ScrSeeker timestampSeeker, long durationUs, long ceilingTimePosition,
                           long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame, int minimumSearchRange) {
        this.converter = converter;
        this.timestampSeeker = timestampSeeker;
        this.minimumSearchRange = minimumSearchRange;
        this.seekMap = new SeekMap(converter, durationUs, ceilingTimePosition, floorBytePosition, ceilingBytePosition,
                approxBytesPerFrame);
    }

    /** Starts a search for timeUs, unless one for the same time is running. */
    public final void setSeekTargetUs(long timeUs) {
        if (seekOperation != null && seekOperation.seekTimeUs == timeUs) {
            return;
        }
        SeekMap map = seekMap;
        seekOperation = new SeekOperation(timeUs, converter.timeUsToTargetTime(timeUs), 0, map.ceilingTimePosition,
                map.floorBytePosition, map.ceilingBytePosition, map.approxBytesPerFrame);
    }

    public final boolean isSeeking() {
        return seekOperation != null;
    }

    /**
     * Runs search steps on the input. Returns 0 when the input is at the position to read next, 1
     * when it must be reloaded from positionHolder.position first.
     */
    public final int handlePendingSeek(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        while (true) {
            SeekOperation op = seekOperation;
            if (op.ceilingBytePosition - op.floorBytePosition <= minimumSearchRange) {
                finish();
                return seekToPosition(input, op.floorBytePosition, positionHolder);
            }
            long searchPosition = op.nextSearchBytePosition;
            if (!skipInputUntilPosition(input, searchPosition)) {
                return seekToPosition(input, searchPosition, positionHolder);
            }
            input.resetPeekPosition();
            SearchResult result = timestampSeeker.searchForTimestamp(input, op.targetTimePosition);
            switch (result.type) {
                case SearchResult.OVERESTIMATED:
                    op.ceilingTimePosition = result.timestamp;
                    op.ceilingBytePosition = result.bytePosition;
                    op.update();
                    break;
                case SearchResult.UNDERESTIMATED:
                    op.floorTimePosition = result.timestamp;
                    op.floorBytePosition = result.bytePosition;
                    op.update();
                    break;
                case SearchResult.FOUND:
                    skipInputUntilPosition(input, result.bytePosition);
                    finish();
                    return seekToPosition(input, result.bytePosition, positionHolder);
                default:
                    finish();
                    return seekToPosition(input, searchPosition, positionHolder);
            }
        }
    }

    private void finish() {
        seekOperation = null;
        timestampSeeker.onSeekFinished();
    }

    private static boolean skipInputUntilPosition(ExtractorInput input, long position) throws IOException {
        long bytesToSkip = position - input.getPosition();
        if (bytesToSkip >= 0 && bytesToSkip <= MAX_SKIP_BYTES) {
            input.skipBytes((int) bytesToSkip);
            return true;
        }
        return false;
    }

    private static int seekToPosition(ExtractorInput input, long position, PositionHolder positionHolder) {
        if (position == input.getPosition()) {
            return 0;
        }
        positionHolder.position = position;
        return 1;
    }

    /**
     * The byte a search starts at: the floor plus the target's share of the range, less one frame
     * and a twentieth for the error of that guess, kept inside the range. (The twentieth is a chosen
     * margin: a guess a little early costs a short forward read, one too late a new search step.)
     */
    static long nextSearchBytePosition(long targetTimePosition, long floorTimePosition, long ceilingTimePosition,
                                       long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
        if (floorBytePosition + 1 >= ceilingBytePosition || floorTimePosition + 1 >= ceilingTimePosition) {
            return floorBytePosition;
        }
        float bytesPerTimeUnit =
                (float) (ceilingBytePosition - floorBytePosition) / (ceilingTimePosition - floorTimePosition);
        long bytesToSkip = (long) ((targetTimePosition - floorTimePosition) * bytesPerTimeUnit);
        long estimate = floorBytePosition + bytesToSkip - approxBytesPerFrame - bytesToSkip / 20;
        return Util.constrainValue(estimate, floorBytePosition, ceilingBytePosition - 1);
    }

    /** The seek map handed to the output: seekable, each seek starts at the first guess of its search. */
    public static final class SeekMap implements PlaybackPosition {
        public final PacketReader converter;
        public final long durationUs;
        public final long ceilingTimePosition;
        public final long floorBytePosition;
        public final long ceilingBytePosition;
        public final long approxBytesPerFrame;

        public SeekMap(PacketReader converter, long durationUs, long ceilingTimePosition, long floorBytePosition,
                       long ceilingBytePosition, long approxBytesPerFrame) {
            this.converter = converter;
            this.durationUs = durationUs;
            this.ceilingTimePosition = ceilingTimePosition;
            this.floorBytePosition = floorBytePosition;
            this.ceilingBytePosition = ceilingBytePosition;
            this.approxBytesPerFrame = approxBytesPerFrame;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }

        @Override
        public boolean isSeekable() {
            return true;
        }

        @Override
        public SeekPoints getSeekPoints(long timeUs) {
            SeekPoint point = new SeekPoint(timeUs, nextSearchBytePosition(converter.timeUsToTargetTime(timeUs), 0,
                    ceilingTimePosition, floorBytePosition, ceilingBytePosition, approxBytesPerFrame));
            return new SeekPoints(point, point);
        }
    }

    /** The bounds of one running search. */
    public static final class SeekOperation {
        public final long seekTimeUs;
        public final long targetTimePosition;
        public final long approxBytesPerFrame;
        public long floorTimePosition;
        public long ceilingTimePosition;
        public long floorBytePosition;
        public long ceilingBytePosition;
        public long nextSearchBytePosition;

        public SeekOperation(long seekTimeUs, long targetTimePosition, long floorTimePosition, long ceilingTimePosition,
                             long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
            this.seekTimeUs = seekTimeUs;
            this.targetTimePosition = targetTimePosition;
            this.floorTimePosition = floorTimePosition;
            this.ceilingTimePosition = ceilingTimePosition;
            this.floorBytePosition = floorBytePosition;
            this.ceilingBytePosition = ceilingBytePosition;
            this.approxBytesPerFrame = approxBytesPerFrame;
            update();
        }

        void update() {
            nextSearchBytePosition = nextSearchBytePosition(targetTimePosition, floorTimePosition, ceilingTimePosition,
                    floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
        }
    }

    /** What one search step found: the target's byte, or a timestamp above or below it with its byte. */
    public static final class SearchResult {
        public static final int NO_TIMESTAMP = -3;
        public static final int OVERESTIMATED = -1;
        public static final int UNDERESTIMATED = -2;
        public static final int FOUND = 0;

        public final int type;
        public final long timestamp;
        public final long bytePosition;

        public SearchResult(int type, long timestamp, long bytePosition) {
            this.type = type;
            this.timestamp = timestamp;
            this.bytePosition = bytePosition;
        }
    }
}
