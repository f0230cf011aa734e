package analytics;

import android.os.Bundle;

import measurement.MeasurementRegistrar.MeasurementListener;
import messaging.MessageSender;

/**
 * Listens for events and forwards them.
 */
public final class ParamsListener implements MeasurementListener {

    public final EventForwarder owner;

    /**
     * Creates an instance with the forwarder to report to.
     *
     * @param owner to report to
     */
    public ParamsListener(EventForwarder owner) {
        this.owner = owner;
    }

    @Override
    public final void onBundle(long timestamp, Bundle eventParams, String screenName, String eventName) {
        // Events with no screen name, or with a name in Filter.blocked, are dropped without
        // sending anything.
        if (screenName == null || Filter.blocked.contains(eventName)) {
            return;
        }

        // Message type 3 carries the event name, the time in milliseconds and the original params
        // bundle.
        Bundle data = new Bundle();
        data.putString("name", eventName);
        data.putLong("timestampInMillis", timestamp);
        data.putBundle("params", eventParams);
        ((MessageSender) owner.sender).send(3, data);
    }

}
