/*
 * Static callbacks for load and format events, and every one of the seven has an empty body, so
 * calling any of them has no effect. Each accepts an event time, a window index and a nullable
 * media period id and ignores them; onFormatChanged also ignores an int and onLoadError an
 * exception. onLoadCanceled is marked deprecated.
 */
package app.media;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.h.p_2;

public final class DrmEventListeners {
    public static void onLoadStarted(g_2 eventTime, int windowIndex, @Nullable p_2.a_2 mediaPeriodId) {
    }

    public static void onLoadCompleted(g_2 eventTime, int windowIndex, @Nullable p_2.a_2 mediaPeriodId) {
    }

    @Deprecated
    public static void onLoadCanceled(g_2 eventTime, int windowIndex, @Nullable p_2.a_2 mediaPeriodId) {
    }

    public static void onLoadError(g_2 eventTime, int windowIndex, @Nullable p_2.a_2 mediaPeriodId, Exception error) {
    }

    public static void onFormatChanged(g_2 eventTime, int windowIndex, @Nullable p_2.a_2 mediaPeriodId, int format) {
    }

    public static void onLoadRemoved(g_2 eventTime, int windowIndex, @Nullable p_2.a_2 mediaPeriodId) {
    }

    public static void onLoadReleased(g_2 eventTime, int windowIndex, @Nullable p_2.a_2 mediaPeriodId) {
    }
}
