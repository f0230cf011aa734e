/*
 * Mutable holder for a single ConfigEntry, null until assigned.
 */
package app.ads4;

public final class ConfigHolder3 {
    public ConfigEntry config = null;
}
