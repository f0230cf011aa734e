/*
 * Creates three client-session flags on the measurement Phenotype URI, each defaulting to true,
 * but keeps only the check-on-reset flag, which isEnabled reads; init does nothing.
 */
package app.measurement3;

import android.net.Uri;

public final class ClientSessionFlag implements IFlagState {
    public static final BooleanFlag sessionsOnResetFlag;

    static {
        Uri measurementUri = PhenotypeUri.getMeasurementUri();
        FlagBuilder am = new FlagBuilder(measurementUri, false, true);
        sessionsOnResetFlag = am.createFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
        // The flag objects returned here are not kept, so nothing in this class reads these two.
        am.createFlag("measurement.client.sessions.check_on_startup", true);
        am.createFlag("measurement.client.sessions.start_session_before_view_screen", true);
    }

    @Override // app.measurement3.IFlagState
    public final void init() {
    }

    @Override // app.measurement3.IFlagState
    public final boolean isEnabled() {
        return ((Boolean) sessionsOnResetFlag.get()).booleanValue();
    }
}
