/*
 * Reports measured events whose names are in the owning EventTracker's eventNames set. The name is
 * translated through the NameTables.FROM and NameTables.TO tables. It is sent as message 2 under
 * key "events". Timestamp, params and screen name are not sent.
 */
package analytics;

import android.os.Bundle;

import java.util.HashSet;

import eventnames.NameMapper;
import eventnames.NameTables;
import measurement.MeasurementRegistrar.MeasurementListener;
import messaging.MessageSender;

public final class EventNameListener implements MeasurementListener {

    public final EventTracker owner;

    /**
     * Creates an instance with the tracker to report to.
     *
     * @param owner tracker to report to
     */
    public EventNameListener(EventTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onBundle(long timestamp, Bundle eventParams, String screenName, String eventName) {
        if (!owner.eventNames.contains(eventName)) {
            return;
        }

        Bundle data = new Bundle();

        HashSet blocked = Filter.blocked;
        String mapped = NameMapper.mapName(eventName, NameTables.FROM, NameTables.TO);
        // A null result from mapName means no mapping, so the original name is sent.
        if (mapped == null) {
            mapped = eventName;
        }
        data.putString("events", mapped);

        ((MessageSender) owner.sender).send(2, data);
    }

}
