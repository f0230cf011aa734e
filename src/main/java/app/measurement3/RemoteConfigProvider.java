package app.measurement3;

import app.measurement.TaskSource;

/** The remote config table of one app (key) within the config values of all apps (source). */
public final class RemoteConfigProvider {
    public final TaskSource source;
    public final String key;

    public RemoteConfigProvider(TaskSource source, String key) {
        this.source = source;
        this.key = key;
    }
}
