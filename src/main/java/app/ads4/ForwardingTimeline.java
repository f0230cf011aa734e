/*
 * Wraps another timeline and answers every query by delegating to it, so a subclass overrides only
 * the answers it changes and inherits the rest unchanged.
 */
package app.ads4;

/** A timeline that passes every call to the wrapped timeline; subclasses change some answers. */
public abstract class ForwardingTimeline extends ContextHolder3 {
    /**
     * The wrapped timeline that every delegating method reads from; it is fixed at construction.
     */
    public final ContextHolder3 timeline;

    public ForwardingTimeline(ContextHolder3 timeline) {
        this.timeline = timeline;
    }

    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public LongHolder getWindow(int windowIndex, LongHolder window) {
        // Routes through the three-argument overload with a zero projection, so a subclass that
        // overrides only that overload also changes this one.
        return getWindow(windowIndex, window, 0);
    }

    @Override
    public LongHolder getWindow(int windowIndex, LongHolder window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    @Override
    public PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }
}
