package app.ads4;

/**
 * A {@link ContextHolder3} with a single period and window.
 */
public final class SingleWindowTimeline extends ContextHolder3 {
	
	/**
	 * One object shared by all instances, so period uids from any two instances compare equal.
	 */
	public static final Object PERIOD_ID = new Object();
	
	public final long durationUs;
	public final long defaultPositionUs;
	
	/**
	 * Creates an instance with the given period duration.
	 *
	 * @param periodDurationUs The duration of the period, in microseconds.
	 */
	public SingleWindowTimeline(long periodDurationUs) {
		durationUs = periodDurationUs;
		// The default position is the start of the period: for 5,000,000 µs the window starts at
		// 0 µs.
		defaultPositionUs = 0;
	}
	
	@Override
	public PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
		// Only index 0 is valid.
		if (periodIndex < 0 || periodIndex >= 1) {
			throw new IndexOutOfBoundsException();
		}
		// With setIds false, both id and uid are left null.
		Object id = setIds ? PERIOD_ID : null;
		long durationUs = this.durationUs;
		
		period.id = id;
		period.uid = id;
		period.durationUs = durationUs;
		
		return period;
	}
	
	@Override
	public int getIndexOfPeriod(Object uid) {
		// Only the shared PERIOD_ID maps to 0; any other object, null included, gives -1.
		return PERIOD_ID.equals(uid) ? 0 : -1;
	}
	
	@Override
	public int getWindowCount() {
		return 1;
	}
	
	@Override
	public LongHolder getWindow(int windowIndex, LongHolder window) {
		boolean a = (windowIndex < 0 || windowIndex >= 1);
		
		if (a) {
			throw new IndexOutOfBoundsException();
		}
		long defaultPositionUs = this.defaultPositionUs;
		
		window.value = defaultPositionUs;
		
		return window;
	}
	
	@Override
	public int getPeriodCount() {
		return 1;
	}
}
