/*
 * Serves a byte range either from a cache stream or from an upstream source, choosing afresh on
 * each open. open first asks the cache, through an asynchronous connection with a timeout or a
 * direct entry request depending on a flag, and keeps the returned stream unless shouldSkipCache
 * rejects it; otherwise it points the spec at the cache entry's URL and opens upstream. read and
 * close then use whichever source open chose, with a non-null cachedStream as the marker of a
 * cache hit. Calls must go open, read, close; isOpen makes each out-of-order call throw.
 */
package app.ads4;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class CacheDataSource extends ListenerRegistry2 {
    public final boolean gcacheEnabled;
    public final ContentSource upstream;
    public final Context context;
    public volatile CacheOffering cacheEntry;
    public final int sizeLimit;
    public Uri uri;
    public InputStream cachedStream;
    public boolean isOpen;
    public final String cacheKey;
    public final CacheConfigHolder config;
    public boolean finished;
    public boolean fromCache;
    public boolean skipCache;
    public boolean fallback;
    public long lastModified;
    public final AtomicLong counter;
    public ListenableFuture openFuture;

    public CacheDataSource(Context context, ContentSource upstreamDataSource, String cacheKey, int sizeLimit, CacheConfig config, CacheConfigHolder adConfig) {
        super(false);
        this.context = context;
        this.upstream = upstreamDataSource;
        this.config = adConfig;
        this.cacheKey = cacheKey;
        this.sizeLimit = sizeLimit;
        this.fromCache = false;
        this.finished = false;
        this.skipCache = false;
        this.fallback = false;
        this.lastModified = 0L;
        this.counter = new AtomicLong(-1L);
        this.openFuture = null;
        // Read once here, so later flag changes don't affect this instance; it decides whether
        // setData, notifyIndex and flush run on the upstream path.
        this.gcacheEnabled = ((Boolean) zzba.zzc().getFlagValue(AdsUtil.GCACHE_ENABLED)).booleanValue();
        if (config != null) this.addListener(config);
    }

    /**
     * True only when gcache is on and a check flag is on whose matching response field is false.
     * Example: gcache on, skip-check on and skipCache false give true, so open drops the cached
     * stream and goes upstream.
     */
    public final boolean shouldSkipCache() {
        return this.gcacheEnabled && (((Boolean) zzba.zzc().getFlagValue(AdsUtil.GCACHE_CHECK_SKIP)).booleanValue() && !this.skipCache || ((Boolean) zzba.zzc().getFlagValue(AdsUtil.GCACHE_CHECK_FALLBACK)).booleanValue() && !this.fallback);
    }

    @Override
    public final int read(int offset, int length, byte[] buffer) throws IOException {
        if (!this.isOpen) throw new IOException("Attempt to read closed GcacheDataSource.");
        InputStream stream = this.cachedStream;
        // A cache hit reads from the held stream; otherwise the read goes straight to upstream
        // with the same arguments.
        int n = (stream != null) ? stream.read(buffer, offset, length) : this.upstream.read(offset, length, buffer);
        // With gcache on, upstream reads are not reported; cache reads, and every read with gcache
        // off, pass the returned count, which may be -1 at end of stream, to notifyIndex.
        if (this.gcacheEnabled && this.cachedStream == null) {
            return n;
        }
        this.notifyIndex(n);
        return n;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        if (this.isOpen) throw new IOException("Attempt to open an already open GcacheDataSource.");
        // Set before any work, so an exception thrown later still leaves the source open and close
        // is needed before the next open.
        this.isOpen = true;
        this.uri = dataSpec.uri;
        // With gcache off the spec goes to setData up front whichever source serves it; with
        // gcache on, only a cache hit calls setData.
        if (!this.gcacheEnabled) {
            this.setData(dataSpec);
        }
        // A null entry skips every cache lookup below and leaves the original spec for upstream.
        this.cacheEntry = CacheOffering.fromUri(dataSpec.uri);
        // True once the cache connection has answered.
        boolean connected = false;
        if (((Boolean) zzba.zzc().getFlagValue(AdsUtil.GCACHE_USE_CONNECTION))) {
            CacheOffering entry = this.cacheEntry;
            if (entry != null) {
                entry.lastModified = dataSpec.position;
                entry.etag = Futures.nullToEmpty(this.cacheKey);
                this.cacheEntry.version = this.sizeLimit;
                long timeout;
                if (!this.cacheEntry.readOnly) {
                    timeout = ((Long) zzba.zzc().getFlagValue(AdsUtil.GCACHE_TIMEOUT_MS)).longValue();
                } else {
                    timeout = ((Long) zzba.zzc().getFlagValue(AdsUtil.GCACHE_READ_ONLY_TIMEOUT_MS)).longValue();
                }
                long startTime = zzt.zzB().elapsedRealtime();
                zzt.zzd();
                TrackedFuture future = ConnectionFactory.createConnection(this.context, this.cacheEntry);
                try {
                    // Blocks at most timeout milliseconds; a late or failed connection is
                    // cancelled and control falls through to the upstream path.
                    CacheResponse response = (CacheResponse) future.get(timeout, TimeUnit.MILLISECONDS);
                    connected = true;
                    this.fromCache = response.fromCache;
                    this.skipCache = response.skipCache;
                    this.fallback = response.fallback;
                    this.lastModified = response.lastModified;
                    if (!this.shouldSkipCache()) {
                        this.cachedStream = response.cachedStream;
                        if (this.gcacheEnabled) {
                            this.setData(dataSpec);
                        }
                        // -1 is returned as the length of a cache hit instead of a size.
                        return -1L;
                    }
                } catch (ExecutionException | TimeoutException e) {
                    future.cancel(true);
                } catch (InterruptedException e) {
                    future.cancel(true);
                    // Restores the interrupt status that get cleared, so callers still see the
                    // interruption.
                    Thread.currentThread().interrupt();
                } finally {
                    // Runs on every outcome, the early return included, so each attempt records
                    // its duration and whether the connection answered.
                    long elapsed = zzt.zzB().elapsedRealtime() - startTime;
                    CacheConfig cacheConfig = (CacheConfig) this.config.settings;
                    CacheStats stats = cacheConfig.stats;
                    if (stats != null) {
                        stats.record(elapsed, connected);
                    }
                    // Stays true only on a cache hit; every path that falls through resets it to
                    // false below.
                    this.finished = connected;
                    zze.zza("Cache connection took " + elapsed + "");
                }
            }
        } else {
            CacheOffering entry = this.cacheEntry;
            ParcelableFileDescriptorHolder cache = null;
            if (entry != null) {
                entry.lastModified = dataSpec.position;
                entry.etag = Futures.nullToEmpty(this.cacheKey);
                this.cacheEntry.version = this.sizeLimit;
                cache = zzt.zzc().requestCacheEntry(this.cacheEntry);
            }
            if (cache != null) {
                if (cache.hasDescriptor()) {
                    synchronized (cache) {
                        this.fromCache = cache.hasData;
                    }
                    synchronized (cache) {
                        this.skipCache = cache.isCompressed;
                    }
                    synchronized (cache) {
                        this.fallback = cache.isPipe;
                    }
                    synchronized (cache) {
                        this.lastModified = cache.dataSize;
                    }
                    // Marked finished even if shouldSkipCache then rejects the stream; the
                    // fall-through below clears it again.
                    this.finished = true;
                    if (!this.shouldSkipCache()) {
                        this.cachedStream = cache.detachStream();
                        if (this.gcacheEnabled) {
                            this.setData(dataSpec);
                        }
                        return -1L;
                    }
                }
            }
        }
        this.finished = false;
        DataSpec nextSpec = dataSpec;
        // Example: absolutePosition 5000 and position 1000 give 4000 as the second argument, with
        // headers, position, length and flags copied unchanged onto the entry's URL.
        if (this.cacheEntry != null) {
            nextSpec = new DataSpec(Uri.parse(this.cacheEntry.url), dataSpec.absolutePosition - dataSpec.position, dataSpec.headers, dataSpec.position, dataSpec.length, dataSpec.flags);
        }
        return this.upstream.open(nextSpec);
    }

    @Override
    public final void close() throws IOException {
        if (!this.isOpen) {
            throw new IOException("Attempt to close an already closed GcacheDataSource.");
        }
        this.isOpen = false;
        // Computed before cachedStream is cleared below; flush runs when gcache is off or a cached
        // stream was used, matching when read reports counts.
        final boolean wasDownloading = !this.gcacheEnabled || this.cachedStream != null;
        this.uri = null;
        InputStream stream = this.cachedStream;
        // Only the source open chose is closed: the cached stream quietly, otherwise upstream,
        // whose close may throw.
        if (stream != null) {
            util.Streams.closeQuietly(stream);
            this.cachedStream = null;
        } else {
            upstream.close();
        }
        if (wasDownloading) {
            this.flush();
        }
    }

    @Override
    public final Uri getUri() {
        return uri;
    }
}
