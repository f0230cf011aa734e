/*
 * Clock that reads SystemClock.elapsedRealtime, milliseconds since boot, which ignore wall-clock
 * changes.
 */
package app.clock;

import android.os.SystemClock;

public final class ElapsedClock implements Clock
{
    @Override
    public final long now()
    {
        return SystemClock.elapsedRealtime();
    }
}
