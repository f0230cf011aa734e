/*
 * FlagProvider backed by two boolean flags built under the measurement URI, each with a default of
 * true; each getter reads its flag's current value on every call.
 */
package app.measurement3;

import android.net.Uri;

public final class MeasurementFlagSource implements FlagProvider {
    public static final BooleanFlag storeNullSafelistFlag;
    public static final BooleanFlag storeSafelistFlag;

    static {
        Uri measurementUri = PhenotypeUri.getMeasurementUri();
        FlagBuilder flagBuilder = new FlagBuilder(measurementUri, true, true);
        flagBuilder.createFlag("measurement.collection.event_safelist", true);
        storeNullSafelistFlag = flagBuilder.createFlag("measurement.service.store_null_safelist", true);
        storeSafelistFlag = flagBuilder.createFlag("measurement.service.store_safelist", true);
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final boolean isStoreNullSafelisted() {
        return ((Boolean) storeNullSafelistFlag.get()).booleanValue();
    }

    @Override
    public final boolean isStoreSafelisted() {
        return ((Boolean) storeSafelistFlag.get()).booleanValue();
    }
}
