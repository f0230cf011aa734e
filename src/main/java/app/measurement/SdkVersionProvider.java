/*
 * A stateless singleton supplier whose get returns getVersion from the value FlagsHolder.INSTANCE
 * currently holds.
 */
package app.measurement;

import app.measurement3.FlagsHolder;

import java.util.List;

public final class SdkVersionProvider implements ValueSupplier {
    public static final SdkVersionProvider INSTANCE = new SdkVersionProvider();

    @Override
    public final Object get() {
        List list = ConfigKeys.KEYS;
        return FlagsHolder.INSTANCE.get().getVersion();
    }
}
