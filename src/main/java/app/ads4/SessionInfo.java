package app.ads4;

import android.media.metrics.LogSessionId;

import androidx.annotation.RequiresApi;

/** The platform's metrics log session of a player (LOG_SESSION_ID_NONE in UNSET). */
@RequiresApi(31)
public final class SessionInfo {
    public static final SessionInfo UNSET = new SessionInfo(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId logSessionId;

    public SessionInfo(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
