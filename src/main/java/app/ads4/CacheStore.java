package app.ads4;

/** Holds the one cached value of a SessionTracker (-1 when there is none). */
public final class CacheStore {
    public long cachedValue;
}
