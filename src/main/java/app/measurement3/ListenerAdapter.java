package app.measurement3;

import android.os.Bundle;

import measurement.MeasurementRegistrar;

/** Hands the service's logged events to an app listener registered through MeasurementRegistrar. */
public final class ListenerAdapter {
    public final MeasurementRegistrar.MeasurementListener listener;

    public ListenerAdapter(MeasurementRegistrar.MeasurementListener listener) {
        this.listener = listener;
    }

    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        listener.onBundle(timestamp, params, origin, name);
    }
}
