package app.ads4;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * A listener a media source (PlaybackListener) reports its load and DRM events to, on the handler
 * it was added with. No event method of it is called in the code yet; each does nothing unless a
 * listener overrides it (PlayerEventTracker does).
 */
public interface SourceEventHandler {
    default void onLoadStarted(int windowIndex, @Nullable MediaPeriodId mediaPeriodId, AdRequest2 loadEventInfo, TimeWindow mediaLoadData) {
    }

    default void onLoadCompleted(int windowIndex, @Nullable MediaPeriodId mediaPeriodId, AdRequest2 loadEventInfo, TimeWindow mediaLoadData) {
    }

    default void onLoadCanceled(int windowIndex, @Nullable MediaPeriodId mediaPeriodId, AdRequest2 loadEventInfo, TimeWindow mediaLoadData) {
    }

    default void onLoadError(int windowIndex, @Nullable MediaPeriodId mediaPeriodId, AdRequest2 loadEventInfo, TimeWindow mediaLoadData, IOException error, boolean wasCanceled) {
    }

    default void onUpstreamDiscarded(int windowIndex, @Nullable MediaPeriodId mediaPeriodId, TimeWindow mediaLoadData) {
    }
}
