/*
 * Maps an AdResponseHolder to an AdRequestHolder, first trying to take a cached AdRequestState
 * from the pool keyed by the response's signal marker. Under the pool cache's monitor it updates
 * access, hit and miss counters, evicts expired entries, snapshots and resets the pool flags, and
 * records a telemetry Block on a hit. On a hit that also has a request, it submits a cache-hit
 * notification and attaches two callbacks. Both branches return an immediately completed future:
 * null when there is no marker, otherwise marker, request and a possibly null state.
 */
package app.ads4;

import com.google.android.gms.ads.internal.zzt;

/**
 * The field cacheHolder supplies the pool cache through sessionFactory, plus the lockHolder
 * callback and its executor. The field cacheKey supplies the tracker used for cache-hit
 * notifications.
 */
public final class CacheHitMapper implements FutureMapper {
    public final AdLoaderImpl cacheHolder;
    public final ComponentProvider cacheKey;

    @Override
    public final ListenableFuture apply(Object obj) {
        AdLoaderImpl cacheHolder = this.cacheHolder;
        ComponentProvider cacheKey = this.cacheKey;
        AdResponseHolder adResponseHolder = (AdResponseHolder) obj;
        AdSignalMarker adSignalMarker = adResponseHolder.data;
        ParcelableRequest parcelableRequest = adResponseHolder.error;
        AdRequestState cacheStat;
        if (adSignalMarker != null) {
            AdPoolCache poolCache = (AdPoolCache) cacheHolder.sessionFactory;
            // Counters, queue and flags are all changed inside this block, so mappers that share
            // this pool cache update them one at a time.
            synchronized (poolCache) {
                AdPool pool = (AdPool) poolCache.pools.get(adSignalMarker);
                if (pool != null) {
                    PoolStats poolStats = pool.stats;
                    poolStats.lastAccessMillis = zzt.zzB().wallClockMillis();
                    poolStats.accessCount++;
                    // Eviction runs before the emptiness check, so only entries that survive it
                    // can be taken.
                    pool.evictExpired();
                    if (!pool.queue.isEmpty()) {
                        cacheStat = (AdRequestState) pool.queue.remove();
                        if (cacheStat != null) {
                            PoolStats poolStats2 = pool.stats;
                            poolStats2.hitCount++;
                            poolStats2.flags.enabled = true;
                        }
                    } else {
                        cacheStat = null;
                    }
                    if (cacheStat == null) {
                        // Counts a miss when the queue was empty and also when it yielded a null
                        // entry.
                        poolCache.stats.missCount++;
                    }
                    PoolStats poolStats3 = pool.stats;
                    // The clone keeps this access's enabled and position values for telemetry. The
                    // pool's own flags then restart at false and 0 for the next access.
                    CloneableFlags cloneableFlags = poolStats3.flags.clone();
                    CloneableFlags cloneableFlags2 = poolStats3.flags;
                    cloneableFlags2.enabled = false;
                    cloneableFlags2.position = 0;
                    if (cacheStat != null) {
                        // Each write into builder.instance is preceded by ensureMutable. The Block
                        // carries a CacheSettings whose FlagsMessage holds the snapshot values,
                        // and it is recorded on the cached response's telemetry.
                        AppEventReceiver telemetryEvent = Block.newBuilder();
                        CacheSettingsBuilder builder = CacheSettings.newBuilder();
                        builder.ensureMutable();
                        CacheSettings.setMode((CacheSettings) builder.instance);
                        MessageBuilder builder2 = FlagsMessage.defaultInstance();
                        boolean enabled = cloneableFlags.enabled;
                        builder2.ensureMutable();
                        FlagsMessage.setEnabled((FlagsMessage) builder2.instance, enabled);
                        int position = cloneableFlags.position;
                        builder2.ensureMutable();
                        FlagsMessage.setPosition((FlagsMessage) builder2.instance, position);
                        FlagsMessage flagsMessage = (FlagsMessage) builder2.build();
                        builder.ensureMutable();
                        CacheSettings.setSettings((CacheSettings) builder.instance, flagsMessage);
                        telemetryEvent.handleEvent(builder);
                        Block commit = (Block) telemetryEvent.build();
                        cacheStat.response.getAdComponent().telemetry.record(commit);
                    }
                    // Called once stats have changed, on both the hit and the miss path.
                    poolCache.update();
                } else {
                    // A marker with no pool counts in missingPoolCount, not missCount.
                    poolCache.stats.missingPoolCount++;
                    poolCache.update();
                    cacheStat = null;
                }
            }
        } else {
            cacheStat = null;
        }
        ListenableFuture ret;
        if (adSignalMarker == null) {
            ret = Futures.immediateValueFuture(null);
        } else {
            // The notification needs both a cached state and a request, because the request is
            // what gets submitted.
            if (cacheStat != null && parcelableRequest != null) {
                AdRequestHandler4 adRequestHandler = cacheKey.getTracker();
                SignalRequest eventTracker = adRequestHandler.eventTracker;
                SignalStage eventType = SignalStage.NOTIFY_CACHE_HIT;
                AdRequestHandlerHelper adRequestHandlerHelper = adRequestHandler.helper;
                StreamFuture streamFuture = StreamFuture.INSTANCE;
                SignalCall signalCall = ResponseFactory.create(adRequestHandlerHelper.submit(parcelableRequest, new SignalUtilSync(adRequestHandlerHelper, 2), new RequestIdSubmitter(adRequestHandlerHelper), streamFuture), eventType, eventTracker).build();
                // PayloadWriter runs on the handler's callback executor, while lockHolder runs on
                // the loader's own executor.
                Futures.addCallback(signalCall, new PayloadWriter(adRequestHandler, 0), adRequestHandler.callbackExecutor);
                Futures.addCallback(signalCall, cacheHolder.lockHolder, cacheHolder.executor);
            }
            // The holder is returned even on a miss, carrying a null cached state.
            ret = Futures.immediateValueFuture(new AdRequestHolder(adSignalMarker, parcelableRequest, cacheStat));
        }
        return ret;
    }

    public CacheHitMapper(AdLoaderImpl adLoaderImpl, ComponentProvider componentProvider) {
        this.cacheHolder = adLoaderImpl;
        this.cacheKey = componentProvider;
    }
}
