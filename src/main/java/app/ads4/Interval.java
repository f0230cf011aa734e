/*
 * Immutable record of an int type and start and end longs; ofEnd fixes type 0 and start
 * Long.MIN_VALUE + 1, and NONE uses type -3 with end -1.
 */
package app.ads4;

public final class Interval {
    public final int type;
    public final long start;
    public final long end;

    public Interval(int i, long j, long j2) {
        this.type = i;
        this.start = j;
        this.end = j2;
    }

    public static Interval ofEnd(long j) {
        return new Interval(0, -9223372036854775807L, j);
    }

    public static final Interval NONE = new Interval(-3, -9223372036854775807L, -1);
}
