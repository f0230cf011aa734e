/*
 * Mutable start and end times tied to a ContextHolder3 parent; both start at -1.
 */
package app.ads4;

public final class TimestampRange {
    public long endTimeMs;
    public final ContextHolder3 parent;
    public long startTimeMs;

    public TimestampRange(ContextHolder3 timeline) {
        this.parent = timeline;
        this.startTimeMs = -1L;
        this.endTimeMs = -1L;
    }
}
