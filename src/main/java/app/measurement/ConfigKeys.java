package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement flags' registry: every flag defined here is listed in KEYS.
 */
public final class ConfigKeys {
    public static final List KEYS = Collections.synchronizedList(new ArrayList());

    private ConfigKeys() {}
}
