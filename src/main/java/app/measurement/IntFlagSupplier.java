/*
 * Shared instance that supplies a long flag value narrowed to int. Out-of-range values wrap, so
 * 4294967301 (2^32 + 5) gives 5.
 */
package app.measurement;

import app.measurement3.LongFlagSupplier;
import app.measurement3.LongFlagValue;

import java.util.List;

public final class IntFlagSupplier implements ValueSupplier {
    public static final IntFlagSupplier instance = new IntFlagSupplier();

    @Override
    public final Object get() {
        List list = ConfigKeys.KEYS;
        return (int) ((LongFlagValue) LongFlagSupplier.INSTANCE.supplier.get()).get();
    }
}
