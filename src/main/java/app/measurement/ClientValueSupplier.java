/*
 * Shared ValueSupplier whose get() casts the ObjectProvider delegate's value to BooleanCheck and
 * returns its boxed test() result.
 */
package app.measurement;

import app.measurement3.BooleanCheck;
import app.measurement3.ObjectProvider;

import java.util.List;

public final class ClientValueSupplier implements ValueSupplier {

    public static final ClientValueSupplier INSTANCE = new ClientValueSupplier();
    @Override
    public final Object get() {
        List def = ConfigKeys.KEYS;
        return ((BooleanCheck) ObjectProvider.instance.delegate.get()).test();
    }
}
