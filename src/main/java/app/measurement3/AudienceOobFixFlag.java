/*
 * Holds one boolean measurement flag, created on the measurement Phenotype URI with default true,
 * and acts as a Job whose completion state is just the flag's current value; run does nothing.
 */
package app.measurement3;

import android.net.Uri;

public final class AudienceOobFixFlag implements Job {
    public static final BooleanFlag oobFixFlag;

    static {
        Uri measurementUri = PhenotypeUri.getMeasurementUri();
        FlagBuilder am = new FlagBuilder(measurementUri, true, true);
        oobFixFlag = am.createFlag("measurement.audience.dynamic_filters.oob_fix", true);
    }

    @Override // app.measurement3.Job
    public final void run() {
    }

    @Override // app.measurement3.Job
    public final boolean isComplete() {
        return ((Boolean) oobFixFlag.get()).booleanValue();
    }
}
