/*
 * Declares lifecycle flags and id values under the measurement Phenotype URI when the class loads.
 * Only the app-in-background parameter flag, which defaults to false, is kept in a field;
 * isEnabled reports its value. The other flags and ids are created but not kept.
 */
package app.measurement3;

import android.net.Uri;

public final class MeasurementFlags2 implements FlagSupplier2 {
    public static final BooleanFlag APP_IN_BACKGROUND_FLAG;


    static {
        Uri measurementUri = PhenotypeUri.getMeasurementUri();
        FlagBuilder screenInfo = new FlagBuilder(measurementUri, false, true);
        screenInfo.longFlag(0L, "measurement.id.lifecycle.app_in_background_parameter");
        screenInfo.createFlag("measurement.lifecycle.app_backgrounded_tracking", true);
        APP_IN_BACKGROUND_FLAG = screenInfo.createFlag("measurement.lifecycle.app_in_background_parameter", false);
        screenInfo.longFlag(0L, "measurement.id.lifecycle.app_backgrounded_tracking");
    }

    @Override // app.measurement3.FlagSupplier2
    public final boolean isEnabled() {
        return (Boolean) APP_IN_BACKGROUND_FLAG.get();
    }
}
