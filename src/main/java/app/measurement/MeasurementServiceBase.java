package app.measurement;

import android.content.Context;

/**
 * The work of a service that hosts the measurement jobs: handler is the hosting service, which
 * takes the intents and job events (JobServiceHandler).
 */
public final class MeasurementServiceBase {
    public final Context handler;

    public MeasurementServiceBase(Context handler) {
        this.handler = handler;
    }
}
