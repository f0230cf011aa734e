/*
 * Wraps an optional metrics log session id, which is null below API 31.
 */
package app.ads4;

import android.media.metrics.LogSessionId;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class MetricsSession {
    @Nullable
    public final SessionInfo sessionId;

    static {
        // Below API 31, class loading builds one id-less instance; from API 31 it only reads
        // SessionInfo.UNSET.
        if (Util.SDK_INT < 31) {
            new MetricsSession();
        } else {
            SessionInfo unsetId = SessionInfo.UNSET;
        }
    }

    public MetricsSession() {
        this.sessionId = null;
        // The no-argument form is valid only below API 31, and checkState throws on newer devices.
        Preconditions.checkState(Util.SDK_INT < 31);
    }

    @RequiresApi(31)
    public MetricsSession(LogSessionId logSessionId) {
        SessionInfo sessionInfo = new SessionInfo(logSessionId);
        this.sessionId = sessionInfo;
    }
}
