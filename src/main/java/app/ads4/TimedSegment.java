/*
 * Value object with final fields describing a timed segment of a SegmentId: start, end, duration
 * and offset in milliseconds, plus three flags. The constructor requires flagA whenever flagB or
 * flagC is set. withStart and withEnd return this when the value is unchanged and a copy
 * otherwise. equals and hashCode both use all eight fields.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class TimedSegment {
    public final long durationMillis;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final long offsetMillis;
    public final long startMillis;
    public final long endMillis;
    public final SegmentId source;

    public TimedSegment(SegmentId source, long startMillis, long endMillis, long durationMillis,
            long offsetMillis, boolean flagA, boolean flagB, boolean flagC) {
        // These checks reject flagB or flagC without flagA. For example, flagA false with flagC
        // true fails, while all three flags false passes.
        Checks.checkArgument(!flagC || flagA);
        Checks.checkArgument(!flagB || flagA);
        this.source = source;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.durationMillis = durationMillis;
        this.offsetMillis = offsetMillis;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
    }

    public final TimedSegment withEnd(long j) {
        // Returning this for an equal value avoids an allocation, so a caller can detect a change
        // by comparing references. Every copy passes back through the constructor's flag checks.
        return j == this.endMillis ? this
                : new TimedSegment(this.source, this.startMillis, j, this.durationMillis,
                        this.offsetMillis, this.flagA, this.flagB, this.flagC);
    }

    public final TimedSegment withStart(long j) {
        return j == this.startMillis ? this
                : new TimedSegment(this.source, j, this.endMillis, this.durationMillis,
                        this.offsetMillis, this.flagA, this.flagB, this.flagC);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class test means a subclass instance never equals a TimedSegment.
        if (obj == null || TimedSegment.class != obj.getClass()) {
            return false;
        }
        TimedSegment other = (TimedSegment) obj;
        return this.startMillis == other.startMillis
                && this.endMillis == other.endMillis
                && this.durationMillis == other.durationMillis
                && this.offsetMillis == other.offsetMillis
                && this.flagA == other.flagA
                && this.flagB == other.flagB
                && this.flagC == other.flagC
                && Util.areEqual(this.source, other.source);
    }

    @Override
    public final int hashCode() {
        // Each long is truncated to its low 32 bits, so 0 and 2^32 hash alike. The 961 step is 31
        // squared, which leaves one unused slot. source must be non-null here, although equals
        // tolerates null through Util.areEqual.
        return (((((((this.source
                .hashCode() + 527) * 31
                + ((int) this.startMillis)) * 31
                + ((int) this.endMillis)) * 31
                + ((int) this.durationMillis)) * 31
                + ((int) this.offsetMillis)) * 961
                + (this.flagA ? 1 : 0)) * 31
                + (this.flagB ? 1 : 0)) * 31
                + (this.flagC ? 1 : 0);
    }
}
