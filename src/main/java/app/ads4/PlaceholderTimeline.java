/*
 * Delegates each lookup to a wrapped timeline and rewrites uids on the way out. One period uid and
 * one window uid appear under placeholder objects instead of their real values. getPeriod rewrites
 * the uid only when setIds is true, while getWindow always rewrites it. Translation back to the
 * real uid happens only in getIndexOfPeriod.
 */
package app.ads4;

import androidx.annotation.Nullable;

/**
 * Reports the period uid replacementUid as PLACEHOLDER_UID and maps it back on lookup; the window
 * uid replacedUid is reported as LongHolder.PLACEHOLDER_UID.
 */
public final class PlaceholderTimeline extends ForwardingTimeline {

    /**
     * A fresh Object equals only itself, so it cannot collide with a real period uid.
     */
    public static final Object PLACEHOLDER_UID = new Object();
    @Nullable
    public final Object replacedUid;
    @Nullable
    public final Object replacementUid;

    public PlaceholderTimeline(ContextHolder3 timeline,
                               @Nullable Object replacedUid, @Nullable Object replacementUid) {
        super(timeline);
        this.replacedUid = replacedUid;
        this.replacementUid = replacementUid;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uidOfPeriod = this.timeline.getUidOfPeriod(periodIndex);
        if (Util.areEqual(uidOfPeriod, this.replacementUid)) {
            return PLACEHOLDER_UID;
        }
        return uidOfPeriod;
    }

    @Override
    public final
    int getIndexOfPeriod(Object uid) {
        Object obj;
        ContextHolder3 timeline = this.timeline;
        // A null replacementUid leaves the placeholder unchanged, so the wrapped timeline resolves
        // it on its own terms.
        if (PLACEHOLDER_UID.equals(uid)) {
            obj = this.replacementUid;
            if (obj != null) {
                uid = obj;
            }
        }
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
        this.timeline.getPeriod(periodIndex, period, setIds);
        // Without setIds the uid stays as the wrapped timeline wrote it, so no placeholder
        // replaces it.
        if (Util.areEqual(period.uid, this.replacementUid) && setIds) {
            period.uid = PLACEHOLDER_UID;
        }
        return period;
    }

    @Override
    public final LongHolder getWindow(int index, LongHolder
            window, long defaultPositionProjectionUs) {
        // Fills the caller's window in place and returns that same object after the uid check.
        this.timeline.getWindow(index, window, defaultPositionProjectionUs);
        if (Util.areEqual(window.uid, this.replacedUid)) {
            window.uid = LongHolder.PLACEHOLDER_UID;
        }
        return window;
    }

}
