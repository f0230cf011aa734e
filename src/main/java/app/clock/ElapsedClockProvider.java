/*
 * Supplier that returns a new ElapsedClock on each get; Holder.INSTANCE offers one shared
 * provider.
 */
package app.clock;

public final class ElapsedClockProvider implements app.measurement.ValueSupplier
{
    public static final class Holder
    {
        public static final ElapsedClockProvider INSTANCE = new ElapsedClockProvider();
    }

    @Override
    public final Object get()
    {
        return new ElapsedClock();
    }
}
