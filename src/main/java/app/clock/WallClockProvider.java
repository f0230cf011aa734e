/*
 * Supplier that returns a new WallClock on each get; Holder.INSTANCE offers one shared provider.
 */
package app.clock;

public final class WallClockProvider implements app.measurement.ValueSupplier
{
    public static final class Holder
    {
        public static final WallClockProvider INSTANCE = new WallClockProvider();
    }

    @Override
    public final Object get()
    {
        return new WallClock();
    }
}
