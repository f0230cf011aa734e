package app.ads4;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The request properties an HTTP source sends with each connection it opens. */
public final class RequestHeaders {
    private final Map<String, String> properties = new HashMap<>();

    /** An unmodifiable copy of the properties. */
    public final synchronized Map asMap() {
        return Collections.unmodifiableMap(new HashMap<>(this.properties));
    }
}
