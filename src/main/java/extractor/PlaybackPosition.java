package extractor;

/**
 * What an extractor tells of its stream's length and seeking: the duration (-9223372036854775807
 * when unknown), whether it can seek, and the points a seek to a time starts from.
 */
public interface PlaybackPosition {
    long getDurationUs();

    boolean isSeekable();

    SeekPoints getSeekPoints(long timeUs);

    /** The points around a seek time: first at or before it, second after it (the same when exact). */
    final class SeekPoints {
        public final SeekPoint first;
        public final SeekPoint second;

        public SeekPoints(SeekPoint first, SeekPoint second) {
            this.first = first;
            this.second = second;
        }
    }

    /** A stream that cannot seek: every seek starts again from the first byte. */
    class FixedTimestamp implements PlaybackPosition {
        public final long durationUs;

        public FixedTimestamp(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }

        @Override
        public boolean isSeekable() {
            return false;
        }

        @Override
        public SeekPoints getSeekPoints(long timeUs) {
            SeekPoint start = new SeekPoint(0L, 0L);
            return new SeekPoints(start, start);
        }
    }
}
