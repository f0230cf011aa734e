/*
 * Static session helpers. isReleased always returns false. swapSessions does nothing when both
 * arguments are the same object, including both null. Otherwise it calls a(null) on a non-null old
 * session and then b(null) on a non-null new one.
 */
package app.media;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.d.f_2;
import com.applovin.exoplayer2.d.g_2;

public final class SessionUtils {
    public static boolean isReleased(f_2 session) {
        return false;
    }

    public static void swapSessions(@Nullable f_2 newSession, @Nullable f_2 oldSession) {
        if (newSession == oldSession) {
            return;
        }
        if (oldSession != null) {
            oldSession.a((g_2.a_2) null);
        }
        if (newSession != null) {
            newSession.b(null);
        }
    }
}
