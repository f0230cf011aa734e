/*
 * Forwards period and window lookups to the wrapped timeline, then sets isPlaceholder on the
 * filled holder whatever the wrapped timeline wrote there.
 */
package app.ads4;

public final class MarkedTimeline extends ForwardingTimeline {

  public MarkedTimeline(ContextHolder3 timeline) {
    super(timeline);
  }

  @Override
  public final PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
    timeline.getPeriod(periodIndex, period, setIds);
    period.isPlaceholder = true;
    return period;
  }

  @Override
  public final LongHolder getWindow(
      int windowIndex, LongHolder window, long defaultPositionProjectionUs) {
    timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    window.isPlaceholder = true;
    return window;
  }
}
