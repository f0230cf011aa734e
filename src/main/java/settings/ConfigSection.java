package settings;

/**
 * Marks a value that is kept as one section of the settings.
 */
public interface ConfigSection {
}
