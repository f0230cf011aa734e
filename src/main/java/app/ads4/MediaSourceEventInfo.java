/*
 * Bundles the listener list, the window index and an optional media period id for media-source
 * events.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceEventInfo {

    /**
     * CopyOnWriteArrayList lets the list be iterated while listeners are added or removed.
     */
    public final CopyOnWriteArrayList listeners;
    @Nullable
    public final MediaPeriodId mediaPeriodId;
    public final int windowIndex;

    /**
     * Default: an empty listener list, window 0 and no media period id.
     */
    public MediaSourceEventInfo() {
        this(new CopyOnWriteArrayList(), 0, null);
    }

    public MediaSourceEventInfo(
            CopyOnWriteArrayList listeners,
            int windowIndex,
            @Nullable MediaPeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

}
