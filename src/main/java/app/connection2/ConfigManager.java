/*
 * Keeps one process-wide ConfigManager, created lazily on first request, with a nullable current
 * config next to an all-zero, all-false default.
 */
package app.connection2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConfigManager {
    /**
     * A default with code 0, both flags false and both sizes 0.
     */
    public static final ParcelableSettings DEFAULT_CONFIG = new ParcelableSettings(0, false, false, 0, 0);
    @Nullable
    public static ConfigManager instance = null;
    @Nullable
    public ParcelableSettings config;

    @NonNull
    public static synchronized ConfigManager getInstance() {
        ConfigManager configManager;
        synchronized (ConfigManager.class) {
            if (instance == null) {
                instance = new ConfigManager();
            }
            configManager = instance;
        }
        return configManager;
    }
}
