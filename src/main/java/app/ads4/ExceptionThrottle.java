/*
 * Holds the first exception for 100 ms and then throws it, with a later exception attached to it.
 */
package app.ads4;

import android.os.SystemClock;

import androidx.annotation.Nullable;

public final class ExceptionThrottle {

    @Nullable
    public Exception lastException;
    public long deadline;

    /**
     * The first call stores exc and returns. Calls before the deadline return silently, and their
     * exceptions are not kept. The first call at or after the deadline adds its exception to the
     * stored one through a reflective addSuppressed call, if the two differ and ignoring any
     * reflection failure, then clears the stored one and throws it. Example: calls at 0 ms and 50
     * ms return, and the call at 120 ms throws.
     */
    public final void throttle(Exception exc) throws Exception {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (lastException == null) {
            lastException = exc;
            deadline = elapsedRealtime + 100;
        }
        if (elapsedRealtime >= deadline && lastException != exc) {
            try {
                Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class}).invoke(lastException, new Object[]{exc});
            } catch (Exception ignored) {
            }
        }
        if (elapsedRealtime >= deadline) {
            Exception exc2 = lastException;
            lastException = null;
            throw exc2;
        }
    }
}
