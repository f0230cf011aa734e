/*
 * Holds static handlers for media load events. All five have empty bodies, so calls to them do
 * nothing and their arguments are ignored. They keep the same parameter pattern, with an int and a
 * nullable p_2.a_2 after the q_2 argument.
 */
package media2;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.p_2;
import com.applovin.exoplayer2.h.q_2;

import java.io.IOException;

/**
 * Empty handlers for media load events.
 */
public final class MediaLoadEvents {

    /**
     * Does nothing, so any values passed are simply dropped.
     */
    public static void onUpstreamDiscarded(q_2 eventInfo,
                                           int rendererIndex,
                                           @Nullable p_2.a_2 mediaPeriodId,
                                           m_2 upstreamDiscarded) {}

    /**
     * The IOException is neither thrown nor logged, and the boolean is not read.
     */
    public static void onLoadError(q_2 sessionId,
                                   int trackSelectionState,
                                   @Nullable p_2.a_2 currentPlaybackInfo,
                                   j_2 isPlaying,
                                   m_2 isPrepared,
                                   IOException error,
                                   boolean wasCanceled) {}

    /**
     * Empty, so callers get no state change from it.
     */
    public static void onLoadCanceled(q_2 metadata,
                                      int year,
                                      @Nullable p_2.a_2 title,
                                      j_2 genre,
                                      m_2 rating) {}

    /**
     * No work is done here, so nothing happens at load start.
     */
    public static void onLoadStarted(q_2 bandwidthMeter,
                                     int windowGeneration,
                                     @Nullable p_2.a_2 loadingPeriodIndex,
                                     j_2 loadingWindowIndex,
                                     m_2 handlePositionDiscontinuity) {}

    /**
     * Completing a load triggers no action.
     */
    public static void onLoadCompleted(q_2 sessionId,
                                       int trackSelectionState,
                                       @Nullable p_2.a_2 currentPlaybackInfo,
                                       j_2 isPlaying,
                                       m_2 isPrepared) {}

}
