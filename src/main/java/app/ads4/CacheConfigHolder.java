package app.ads4;

/**
 * Hands a cache data source (CacheDataSource) the cache settings it was built from; the source
 * reads them as settings when a cache connection ends, to record its timing.
 */
public final class CacheConfigHolder {
    public final Object settings;
    public final int kind;

    public CacheConfigHolder(Object settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }
}
