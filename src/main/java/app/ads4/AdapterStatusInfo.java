package app.ads4;

/**
 * One adapter's initialization status as a session records it (SessionState.items):
 * SignalCollector turns each into an AdapterStatusJson entry.
 */
public final class AdapterStatusInfo {
    /** The adapter's class name. */
    public final String id;
    /** Whether the adapter finished initializing. */
    public final boolean ready;
    public final String description;
    /** How long the initialization took, in milliseconds. */
    public final int statusCode;

    public AdapterStatusInfo(String id, boolean ready, String description, int statusCode) {
        this.id = id;
        this.ready = ready;
        this.description = description;
        this.statusCode = statusCode;
    }
}
