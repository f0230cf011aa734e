package registry;

/**
 * The registry's owner: its listeners and current value. The static ids are read by the events
 * only so that this class is initialized before a listener runs.
 */
public final class RegistryConstants {
    public static final int index = 0;
    public static final int y = 1;
    public static final int code = 2;
    public static final int MODE = 3;

    public final ListenerRegistry registry;
    public Object currentValue;

    public RegistryConstants(ListenerRegistry registry) {
        this.registry = registry;
    }

    /** An entry as one line: its id and whether it is enabled. */
    public static String summarize(RegistryEntry entry) {
        return entry.entryId + (entry.enabled ? " enabled" : " disabled");
    }
}
