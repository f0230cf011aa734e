package app.ads3;

/** The limits of the transport's SQLite event store. */
public abstract class AbstractEventStoreConfig {
    /**
     * The store's settings. No code gives values for them, so none is limited: no
     * size or batch bound, no wait for the lock.
     */
    public static final EventStoreConfig EVENT_STORE_CONFIG =
            new EventStoreConfig(Long.MAX_VALUE, Integer.MAX_VALUE, 0, Long.MAX_VALUE, Integer.MAX_VALUE);

    public abstract long getMaxStorageSizeInBytes();

    public abstract int getLoadBatchSize();

    public abstract int getCriticalSectionEnterTimeoutMs();

    public abstract long getEventCleanUpAge();

    public abstract int getMaxBlobByteSizePerRow();
}
