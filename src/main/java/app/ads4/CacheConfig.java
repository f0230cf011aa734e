package app.ads4;

import android.content.Context;

/**
 * The player side of a cached read (TaskAdapter builds the CacheDataSource from it): the context,
 * the cache key, the size limit, where the cache connection's timing is recorded, and, as a
 * transfer listener, what the data source tells it about each transfer. The player that
 * implements it is not in the code, so the listener methods stay abstract.
 */
public abstract class CacheConfig implements DataTransferListener {
    public final Context context;
    public final String skipCache;
    public final int fallback;
    public final CacheStats stats;

    protected CacheConfig(Context context, String cacheKey, int sizeLimit, CacheStats stats) {
        this.context = context;
        this.skipCache = cacheKey;
        this.fallback = sizeLimit;
        this.stats = stats;
    }
}
