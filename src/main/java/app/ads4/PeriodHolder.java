package app.ads4;

/** One period of a media timeline, filled in by ContextHolder3.getPeriod: its ids and duration. */
public final class PeriodHolder {
    public Object id;
    public Object uid;
    public long durationUs;
    /** The window the period belongs to (PlayerEventTracker reads it after getPeriodByUid; 0 unless set). */
    public int windowIndex;
    /** Whether the period only stands in for one not yet known. */
    public boolean isPlaceholder;
}
