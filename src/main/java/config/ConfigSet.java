/*
 * Immutable holder for configuration entries. It offers a shared empty DEFAULT and two key
 * constants, taken from ConfigKeys at indexes 0 and 1.
 */
package config;

import ApiNotifier.ConfigKeys;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ConfigSet implements settings.ConfigSection {

    static {
        java.util.ListIterator<Object> emptyCursor = ImmutableList.of().listIterator();
    }

    public static final ConfigSet DEFAULT = new ConfigSet(ImmutableList.of());
    public static final String PRIMARY_KEY = ConfigKeys.keyFor(0);
    public static final String SECONDARY_KEY = ConfigKeys.keyFor(1);
    public final ImmutableList<ConfigEntry> entries;

    public ConfigSet(List immutableEntries) {
        // copyOf detaches the set from the caller's list, so later changes to that list are not
        // seen here; Guava's copyOf rejects null elements.
        this.entries = ImmutableList.copyOf(immutableEntries);
    }
}
