/*
 * Clock that reads System.currentTimeMillis, epoch milliseconds that shift if the device time
 * changes.
 */
package app.clock;

public final class WallClock implements Clock
{
    @Override
    public final long now()
    {
        return System.currentTimeMillis();
    }
}
