package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.Callable;

/** SnapshotCallable's default kind, split out: the cached-JSON snapshot DeferredTask3 loads. */
public final class CacheSnapshotCallable implements Callable {
    public final DeferredTask3 snapshotSource;

    public CacheSnapshotCallable(DeferredTask3 snapshotSource) {
        this.snapshotSource = snapshotSource;
    }

    @Override
    public final Object call() {
        AdEventDispatcher cache = snapshotSource.dispatcher;
        String cached;
        synchronized (cache) {
            Flag cacheFlag = Flags.CACHE_FLAG;
            if ((Boolean) zzba.zzc().getFlagValue(cacheFlag) && cache.isCachingEnabled()) {
                // An expired entry is reset and reported as empty
                if (cache.expirySeconds < zzt.zzB().wallClockMillis() / 1000L) {
                    cache.cachedJson = "{}";
                    cache.expirySeconds = Long.MAX_VALUE;
                    cached = "";
                } else {
                    cached = cache.cachedJson.equals("{}") ? "" : cache.cachedJson;
                }
            } else {
                cached = "";
            }
        }
        AdEventDispatcher currentCache = snapshotSource.dispatcher;
        boolean wasSet;
        synchronized (currentCache) {
            wasSet = currentCache.wasSet;
        }
        boolean deviceSetting = zzt.zzs().zzl();
        return new CacheSnapshot(cached, wasSet, deviceSetting);
    }
}
