/*
 * Supplies whatever list of values the shared FlagsHolder instance currently holds, read afresh on
 * each call.
 */
package app.measurement;

import app.measurement3.FlagsHolder;

import java.util.List;

public final class ConfigListFlag implements ValueSupplier {

    public static final ConfigListFlag INSTANCE = new ConfigListFlag();

    @Override
    public final Object get() {
        final List keys = ConfigKeys.KEYS;
        return FlagsHolder.INSTANCE.get().getValues();
    }

}
