package app.ads4;

/** Disconnects the cache service client (RunnableTask3's kind 0, the only kind CacheServiceConnector posts). */
public final class CacheDisconnectTask implements Runnable {
    public final CacheServiceConnector connector;

    public CacheDisconnectTask(CacheServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void run() {
        CacheServiceConnector.disconnect(this.connector);
    }
}
