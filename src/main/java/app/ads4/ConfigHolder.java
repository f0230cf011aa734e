/*
 * Holds one Config reference, fixed at construction.
 */
package app.ads4;

public final class ConfigHolder {
    public final Config config;

    public ConfigHolder(Config config) {
        this.config = config;
    }
}
