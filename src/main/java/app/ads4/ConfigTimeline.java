package app.ads4;

/**
 * The timeline MaskingSource shows for a media item before its source reports one: a single
 * window (uid LongHolder.PLACEHOLDER_UID) with a single period (uid
 * PlaceholderTimeline.PLACEHOLDER_UID) of unknown duration, both marked as placeholders.
 */
public final class ConfigTimeline extends ContextHolder3 {
    public final AdRequestConfig3 mediaItem;

    public ConfigTimeline(AdRequestConfig3 mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public LongHolder getWindow(int windowIndex, LongHolder window) {
        if (windowIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        window.uid = LongHolder.PLACEHOLDER_UID;
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
        if (periodIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        period.id = setIds ? 0 : null;
        period.uid = setIds ? PlaceholderTimeline.PLACEHOLDER_UID : null;
        period.durationUs = -9223372036854775807L;
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return PlaceholderTimeline.PLACEHOLDER_UID.equals(uid) ? 0 : -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        if (periodIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        return PlaceholderTimeline.PLACEHOLDER_UID;
    }
}
