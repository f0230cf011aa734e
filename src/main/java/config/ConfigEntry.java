package config;

/**
 * One entry of a ConfigSet.
 */
public class ConfigEntry {
}
