package app.ads4;

/**
 * The HTTP settings an ExoPlayerAdapter's data sources are made with (PrecacheSupplier hands them
 * to HttpRangeDataSource: connect and read timeouts, then its two long limits).
 */
public final class AdapterSourceConfig {
    public final int connectTimeout;
    public final int readTimeout;
    public final long maxRetries;
    public final long keepAlive;

    public AdapterSourceConfig(int connectTimeout, int readTimeout, long maxRetries, long keepAlive) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.maxRetries = maxRetries;
        this.keepAlive = keepAlive;
    }
}
