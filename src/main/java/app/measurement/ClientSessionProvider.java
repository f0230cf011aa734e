/*
 * A stateless singleton supplier that, on each get, reads the current flag provider from the
 * shared flags supplier and returns its isStoreNullSafelisted result.
 */
package app.measurement;

import app.measurement3.FlagProvider;
import app.measurement3.FlagsSupplier;

import java.util.List;

public final class ClientSessionProvider implements ValueSupplier {
    public static final ClientSessionProvider INSTANCE = new ClientSessionProvider();

    @Override
    public final Object get() {
        List list = ConfigKeys.KEYS;
        return ((FlagProvider) FlagsSupplier.INSTANCE.flags.get()).isStoreNullSafelisted();
    }
}
