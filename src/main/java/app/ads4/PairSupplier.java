/*
 * Supplies a new ObjectPair of two maps on each get call, reading the first supplier and then the
 * second. Both suppliers must be MapValueSnapshot instances at runtime, or the casts in get throw
 * ClassCastException.
 */
package app.ads4;

import java.util.Map;

public final class PairSupplier
    implements ObjectSupplier
{

    public final Supplier2 firstSource;
    public final Supplier2 secondSource;

    public PairSupplier(Supplier2 firstSupplier, MapValueSnapshot secondSupplier)
    {
        firstSource = firstSupplier;
        secondSource = secondSupplier;
    }

    @Override
    public final Object get()
    {
        Map first = ((MapValueSnapshot)firstSource).get();
        Map second = ((MapValueSnapshot)secondSource).get();
        return new ObjectPair(first, second);
    }
}
