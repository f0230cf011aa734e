/*
 * Supplies a flag value by taking the EnabledChecker currently held in SafelistFlagsSupplier's
 * flags and returning its isEnabled result on each call.
 */
package app.measurement;

import app.measurement3.EnabledChecker;
import app.measurement3.SafelistFlagsSupplier;

import java.util.List;

public final class ConfigStringFlag implements ValueSupplier {

    public static final ConfigStringFlag INSTANCE = new ConfigStringFlag();

    @Override
    public final Object get() {
        final List keys = ConfigKeys.KEYS;
        return ((EnabledChecker) SafelistFlagsSupplier.INSTANCE.flags.get()).isEnabled();

    }
}
