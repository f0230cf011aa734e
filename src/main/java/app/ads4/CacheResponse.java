package app.ads4;

import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * What the cache service's connection (ConnectionFactory's future) answers: the cached stream and the
 * entry's flags, which CacheDataSource takes over as it does from a ParcelableFileDescriptorHolder.
 */
public final class CacheResponse {
    @Nullable public final InputStream cachedStream;
    public final boolean fromCache;
    public final boolean skipCache;
    public final boolean fallback;
    public final long lastModified;

    public CacheResponse(@Nullable InputStream cachedStream, boolean fromCache, boolean skipCache, boolean fallback, long lastModified) {
        this.cachedStream = cachedStream;
        this.fromCache = fromCache;
        this.skipCache = skipCache;
        this.fallback = fallback;
        this.lastModified = lastModified;
    }
}
