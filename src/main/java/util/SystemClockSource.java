/*
 * Clock backed by SystemClock.elapsedRealtime, System.nanoTime and System.currentTimeMillis,
 * exposed through one shared INSTANCE.
 */
package util;

import android.os.SystemClock;

public final class SystemClockSource implements Clock {
    public static final SystemClockSource INSTANCE = new SystemClockSource();

    @Override
    public final long elapsedRealtime() {
        // Counts from boot and includes deep sleep. Unlike wallClockMillis, it does not jump when
        // the system time is changed.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long nanoTime() {
        return System.nanoTime();
    }

    @Override
    public final long wallClockMillis() {
        return System.currentTimeMillis();
    }
}
