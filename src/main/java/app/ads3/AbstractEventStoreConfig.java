package app.ads3;

/** The limits of the transport's SQLite event store. */
public abstract class AbstractEventStoreConfig {
    /**
     * The store's settings: 10 MB of events, 200 loaded per batch, 10 s to take the lock, events
     * kept a week, 80 KB of payload per row (values chosen here; the first commit names no
     * defaults).
     */
    public static final EventStoreConfig EVENT_STORE_CONFIG =
            new EventStoreConfig(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    public abstract long getMaxStorageSizeInBytes();

    public abstract int getLoadBatchSize();

    public abstract int getCriticalSectionEnterTimeoutMs();

    public abstract long getEventCleanUpAge();

    public abstract int getMaxBlobByteSizePerRow();
}
