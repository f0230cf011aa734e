package app.ads4;

/**
 * Wrapper for a long value that allows passing the value by reference.
 */
public final class LongHolder {
    /** The held long value. */
    public long value;

    /** As a timeline window: the uid that a window not yet known is reported under. */
    public static final Object PLACEHOLDER_UID = new Object();
    /** As a timeline window: its uid, and whether it only stands in for a window not yet known. */
    public Object uid;
    public boolean isPlaceholder;
    /**
     * As a timeline window: its periods (firstPeriodIndex to lastPeriodIndex) and how far into the
     * first one the window starts; 0 for a window of a single period starting with it.
     */
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

}
