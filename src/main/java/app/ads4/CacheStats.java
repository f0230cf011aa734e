package app.ads4;

/** Told how long each cache-service connection took and whether it connected (CacheDataSource). */
public interface CacheStats {
    void record(long elapsedMs, boolean connected);
}
