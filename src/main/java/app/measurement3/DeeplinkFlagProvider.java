/*
 * Defines one boolean flag in a static initializer, built against the measurement flag URI with
 * true as its last argument; test returns that flag's current value.
 */
package app.measurement3;

import android.net.Uri;

/**
 * Reports whether the deep link retrieval flag is enabled.
 */
public final class DeeplinkFlagProvider implements BooleanCheck {
    public static final BooleanFlag deeplinkFlag;

    static {
        Uri uri = PhenotypeUri.getMeasurementUri();
        deeplinkFlag = new FlagBuilder(uri, false, true)
                .createFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
    }

    @Override
    public final boolean test() {
        return (Boolean) deeplinkFlag.get();
    }
}
