/*
 * On API 31 and above, copies a metrics session's LogSessionId into the params' extras under
 * "log-session-id", unless it is LOG_SESSION_ID_NONE.
 */
package app.ads4;

import android.media.metrics.LogSessionId;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(31)
public final class LogSessionHelper {

  @DoNotInline
  public static void applyLogSessionId(MetricsParams params, MetricsSession metricsSession) {
    SessionInfo sessionInfo = metricsSession.sessionId;
    // getClass throws NullPointerException on null session info before its field is read.
    sessionInfo.getClass();
    LogSessionId logSessionId = sessionInfo.logSessionId;
    if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
      params.extras.setString("log-session-id", logSessionId.getStringId());
    }
  }

}
