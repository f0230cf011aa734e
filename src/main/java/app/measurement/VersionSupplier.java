/*
 * Shared ValueSupplier whose get() returns setting() of ObjectFlagSupplier.INSTANCE's current
 * value.
 */
package app.measurement;

import app.measurement3.ObjectFlagSupplier;

import java.util.List;

public final class VersionSupplier implements ValueSupplier {

    public static final VersionSupplier INSTANCE = new VersionSupplier();
    @Override
    public final Object get() {
        List def = ConfigKeys.KEYS;
        return ObjectFlagSupplier.INSTANCE.get().setting();
    }
}
