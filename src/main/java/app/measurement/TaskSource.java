package app.measurement;

import java.util.HashMap;
import java.util.Map;

/** Remote config values by app: for each app id, its map of config names to values. */
public final class TaskSource {
    public final Map<String, Map<String, String>> tables = new HashMap<>();
}
