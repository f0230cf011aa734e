package app.measurement3;

import android.net.Uri;

public final class AudienceOobFixFlag implements Job {
    public static final BooleanFlag oobFixFlag;

    static {
        Uri measurementUri = PhenotypeUri.getMeasurementUri();
        ScreenInfo am = new ScreenInfo(measurementUri, true, true);
        oobFixFlag = am.defineBoolean("measurement.audience.dynamic_filters.oob_fix", true);
    }

    @Override // app.measurement3.Job
    public final void run() {
    }

    @Override // app.measurement3.Job
    public final boolean isComplete() {
        return ((Boolean) oobFixFlag.get()).booleanValue();
    }
}
