/*
 * Loading this class sets DEFAULT_FLAG to 0, touches ImmutableCollection.EMPTY, and registers
 * ConfigSource.DEFAULT through one discarded instance.
 */
package app.ads4;

public final class ConfigInitializer {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        ImmutableCollection empty = ImmutableCollection.EMPTY;
        new ConfigInitializer(ConfigSource.DEFAULT);
    }

    public ConfigInitializer(ConfigSource configSource) {
        ImmutableCollection.register(configSource);
    }
}
