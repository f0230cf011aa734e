/*
 * Supplies one boolean flag, created once at class load from the measurement flag URI with a
 * default of false, through isEnabled; reset does nothing.
 */
package app.measurement3;

import android.net.Uri;

public final class FirebaseInstanceIdFlag implements InstanceIdFlagSupplier {
    public static final BooleanFlag instanceIdFlag;

    @Override
    public final boolean isEnabled() {
        return ((Boolean) instanceIdFlag.get()).booleanValue();
    }

    @Override
    public final void reset() {
    }

    static {
        Uri uri = PhenotypeUri.getMeasurementUri();
        FlagBuilder flagBuilder = new FlagBuilder(uri, false, true);
        instanceIdFlag = flagBuilder.createFlag("measurement.integration.disable_firebase_instance_id", false);
    }
}
