package app.measurement3;

import java.util.HashMap;
import java.util.Map;

/**
 * The event the measurement rules read and change: its name, timestamp and params.
 */
public final class EventRecord implements Cloneable {
    public String name;
    public final long timestamp;
    public final HashMap params;

    public EventRecord(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = new HashMap(params);
    }

    /** A copy with its own params map, so changes to one leave the other as it was. */
    @Override
    public EventRecord clone() {
        return new EventRecord(this.name, this.timestamp, this.params);
    }
}
