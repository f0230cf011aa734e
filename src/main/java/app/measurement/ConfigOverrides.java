package app.measurement;

/**
 * Per-app overrides of the ConfigKeys flags, looked up by app id and flag name (StringFetchTask,
 * ApiClientBase.getConfigValue). Such overrides are the measurement service's, and this app does not
 * bind to it (see AppMeasurementService): none are held, so a lookup finds none and the flag's own
 * value stands.
 */
public final class ConfigOverrides {
    /** The override of flag name for appId, or null when none is held. */
    public final String getValue(String appId, String name) {
        return null;
    }
}
