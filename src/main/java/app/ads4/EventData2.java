package app.ads4;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The parameters of one reported ad event, by name; an event made with create() carries its action. */
public final class EventData2 {
    public final Map values = new ConcurrentHashMap();

    public static EventData2 create(String action) {
        EventData2 data = new EventData2();
        data.values.put("action", action);
        return data;
    }

    public EventData2 addParam(String name, String value) {
        this.values.put(name, value);
        return this;
    }

    /** A copy of the parameters. */
    public HashMap toMap() {
        return new HashMap(this.values);
    }
}
