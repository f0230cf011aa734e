package app.ads4;

import android.util.Pair;

/**
 * A media timeline: its windows (each with a default start position) and its periods (each with
 * ids and a duration). EMPTY has neither.
 */
public abstract class ContextHolder3 {
    public static final ContextHolder3 EMPTY = new ContextHolder3() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public LongHolder getWindow(int windowIndex, LongHolder window) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
            return 0;
        }

        @Override
        public PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return -1;
        }
    };

    public abstract int getWindowCount();

    public abstract LongHolder getWindow(int windowIndex, LongHolder window);

    public abstract int getPeriodCount();

    public abstract PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    /** The window, its default position projected by defaultPositionProjectionUs where the timeline can. */
    public LongHolder getWindow(int windowIndex, LongHolder window, long defaultPositionProjectionUs) {
        return getWindow(windowIndex, window);
    }

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public Object getUidOfPeriod(int periodIndex) {
        return getPeriod(periodIndex, new PeriodHolder(), true).uid;
    }

    /**
     * The uid of the period that windowPositionUs of window windowIndex falls in, and the position
     * in that period. A position past a period's known end moves on to the window's next period.
     */
    public Pair<Object, Long> getPeriodPositionUs(LongHolder window, PeriodHolder period, int windowIndex,
                                                  long windowPositionUs) {
        getWindow(windowIndex, window, 0);
        int periodIndex = window.firstPeriodIndex;
        long periodPositionUs = windowPositionUs + window.positionInFirstPeriodUs;
        getPeriod(periodIndex, period, true);
        while (periodIndex < window.lastPeriodIndex && period.durationUs != -9223372036854775807L
                && periodPositionUs >= period.durationUs) {
            periodPositionUs -= period.durationUs;
            getPeriod(++periodIndex, period, true);
        }
        return Pair.create(period.uid, periodPositionUs);
    }

    public PeriodHolder getPeriodByUid(Object uid, PeriodHolder period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }
}
