/*
 * Holds one ConfigSource for later lookup.
 */
package app.ads4;

public final class ConfigHolder2 {
    public final ConfigSource config;

    public ConfigHolder2(ConfigSource configSource) {
        this.config = configSource;
    }
}
