package app.ads4;

/** Holds the one cached value of a SessionTracker (-1 when there is none). */
public final class CacheStore {
    public long cachedValue;
    /** The string SessionTracker is built with (AdSessionHost: the client id; nothing reads it); null for a bare holder. */
    public final String key;
    public final com.google.android.gms.ads.internal.util.zzg store;

    public CacheStore() {
        this(null, null);
    }

    public CacheStore(String key, com.google.android.gms.ads.internal.util.zzg store) {
        this.key = key;
        this.store = store;
    }
}
