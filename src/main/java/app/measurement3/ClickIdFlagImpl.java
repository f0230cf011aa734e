/*
 * Reads the click-identifier control flag, a BooleanFlag defaulting to false, built once at class
 * load from the measurement Phenotype URI; isEnabled unboxes the flag's current value.
 */
package app.measurement3;

import android.net.Uri;

public final class ClickIdFlagImpl implements ClickIdFlag {
    public static final BooleanFlag flag;

    static {
        Uri measurementUri = PhenotypeUri.getMeasurementUri();
        FlagBuilder screenInfo = new FlagBuilder(measurementUri, false, true);
        flag = screenInfo.createFlag("measurement.client.click_identifier_control.dev", false);
    }

    @Override // app.measurement3.ClickIdFlag
    public final boolean isEnabled() {
        return (Boolean) flag.get();
    }
}
