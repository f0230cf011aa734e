package registry;

/**
 * One state entry of the player that its listeners are told of: an id, whether it is enabled, and
 * the entry it belongs to (whose value a listener is handed).
 */
public final class RegistryEntry {
    public final int entryId;
    public final boolean enabled;
    public final RegistryEntry parent;
    public final Object value;

    public RegistryEntry(int entryId, boolean enabled, RegistryEntry parent, Object value) {
        this.entryId = entryId;
        this.enabled = enabled;
        this.parent = parent;
        this.value = value;
    }
}
