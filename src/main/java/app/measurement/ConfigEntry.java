/*
 * Immutable holder that pairs a config name with an enabled flag and a timeout in milliseconds.
 */
package app.measurement;

public final class ConfigEntry {
    public final String name;
    public final boolean enabled;
    public final long timeoutMillis;

    /**
     * Takes the flag first, unlike the field order.
     */
    public ConfigEntry(boolean enabled, String name, long timeoutMillis) {
        this.name = name;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
    }
}
