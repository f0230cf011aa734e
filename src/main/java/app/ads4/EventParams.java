package app.ads4;

import java.util.Collections;
import java.util.Map;

/**
 * The one-entry parameter map the offline-ping dialogs report with (R8's static holder of
 * ImmutableMap.of(k, v), named EventParams.FACTORY / ParamsFactory.INSTANCE at its sites).
 */
public final class EventParams {
    public static final EventParams FACTORY = new EventParams();

    public Map with(String key, String value) {
        return Collections.singletonMap(key, value);
    }
}
