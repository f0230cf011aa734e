/*
 * Exposes one boolean flag from the measurement flag URI, defaulting to false, through the
 * ClickIdFlag check.
 */
package app.measurement3;

import android.net.Uri;

public final class ClickIdentifierFlag implements ClickIdFlag {
    public static final BooleanFlag clickIdentifierFlag;

    @Override
    public final boolean isEnabled() {
        return ((Boolean) clickIdentifierFlag.get()).booleanValue();
    }

    static {
        // The flag is built once at class load, so every instance reads the same shared value.
        Uri uri = PhenotypeUri.getMeasurementUri();
        FlagBuilder flagBuilder = new FlagBuilder(uri, false, true);
        clickIdentifierFlag = flagBuilder.createFlag("measurement.service.click_identifier_control", false);
    }
}
