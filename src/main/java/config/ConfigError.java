package config;

/**
 * Failure reported by a TimedCallback.
 */
public class ConfigError extends Exception {
    public ConfigError(String message) {
        super(message);
    }
}
