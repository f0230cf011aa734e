/*
 * Connects or disconnects a cache service connector as a toggle changes: true calls connect on it,
 * false passes it to the static CacheServiceConnector.disconnect.
 */
package app.ads4;

public final class BackgroundListener implements BooleanCallback2 {
    public final CacheServiceConnector manager;

    public BackgroundListener(final CacheServiceConnector cacheServiceConnector) {
        this.manager = cacheServiceConnector;
    }

    @Override
    public final void onToggled(final boolean z) {
        if (z) {
            this.manager.connect();
            return;
        }
        CacheServiceConnector.disconnect(this.manager);
    }
}
