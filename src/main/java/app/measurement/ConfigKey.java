package app.measurement;

import app.measurement3.Metrics;

/**
 * One measurement setting of ConfigKeys: read from its flag, unless the caller hands an override.
 */
public final class ConfigKey {
    public final Metrics flag;
    /** The flag's name, the key its per-app overrides are held under. */
    public final String name;

    public ConfigKey(Metrics flag) {
        this.flag = flag;
        this.name = flag.name;
    }

    public final String getName() {
        return this.flag.name;
    }

    /** The override when it is not null, else the flag's value (its default while no flags are set). */
    public final Object get(Object override) {
        return override != null ? override : this.flag.get();
    }
}
