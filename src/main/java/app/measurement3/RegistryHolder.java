package app.measurement3;

import java.util.HashMap;

/**
 * Holds a map of registered entries.
 */
public final class RegistryHolder {
    public final HashMap entries = new HashMap();

    public RegistryHolder() {
    }
}
