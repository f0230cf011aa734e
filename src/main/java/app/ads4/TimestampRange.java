package app.ads4;

public final class TimestampRange {
    public long endTimeMs;
    public final Timeline parent;
    public long startTimeMs;

    public TimestampRange(Timeline timeline) {
        this.parent = timeline;
        // Both times start at -1 until assigned.
        this.startTimeMs = -1L;
        this.endTimeMs = -1L;
    }
}
