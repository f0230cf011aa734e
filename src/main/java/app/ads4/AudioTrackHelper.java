/*
 * Tags an AudioTrack with the log session id held by a MetricsSession, so the platform groups that
 * track's media metrics under that session.
 */
package app.ads4;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(31)
public final class AudioTrackHelper {
    @DoNotInline
    public static void attachLogSession(AudioTrack audioTrack, MetricsSession metricsSession) {
        LogSessionId logSessionId = metricsSession.sessionId.logSessionId;
        // The placeholder id LOG_SESSION_ID_NONE is skipped and leaves the track's session as it
        // was.
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            audioTrack.setLogSessionId(logSessionId);
        }
    }
}
