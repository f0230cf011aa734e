package app.ads4;

/** How a precache download runs: its HTTP timeouts, whether it reads through the cache, and the buffer size. */
public final class PrecacheConfig {
    public final int connectTimeout;
    public final int readTimeout;
    public final boolean useCache;
    public final int bufferSize;

    public PrecacheConfig(int connectTimeout, int readTimeout, boolean useCache, int bufferSize) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.useCache = useCache;
        this.bufferSize = bufferSize;
    }
}
