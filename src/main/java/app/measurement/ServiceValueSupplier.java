/*
 * Shared ValueSupplier whose get() casts the FlagsHolderD2 supplier's value to ClickIdFlag and
 * returns its boxed isEnabled() result.
 */
package app.measurement;

import app.measurement3.ClickIdFlag;
import app.measurement3.FlagsHolderD2;

import java.util.List;

public final class ServiceValueSupplier implements ValueSupplier {

    public static final ServiceValueSupplier INSTANCE = new ServiceValueSupplier();
    @Override
    public final Object get() {
        List def = ConfigKeys.KEYS;
        return ((ClickIdFlag) FlagsHolderD2.INSTANCE.supplier.get()).isEnabled();
    }
}
