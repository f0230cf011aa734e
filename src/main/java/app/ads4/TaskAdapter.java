package app.ads4;

import java.util.Map;

/**
 * One class serving several roles. Kind 2 sends a JS message (kind 1, the impression ping, is
 * ImpressionSignalCallback now, and kind 4, RemoteServiceManager's task listener, AttachedTaskRemover).
 * fetch ignores kind and casts payload and target, so it works only on instances built with
 * matching types.
 */
public final class TaskAdapter implements ResultSource, LoadCallback {
    public final int kind;
    public final Object payload;
    public final Object target;

    public TaskAdapter(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override // app.ads4.ResultSource
    public final DataReader fetch() {
        CacheConfig cacheConfig = (CacheConfig) this.payload;
        // Wraps the data source fetched from target in a cache-aware source configured by payload.
        return new CacheDataSource(cacheConfig.context, (ContentSource) ((ResultSource) this.target).fetch(), cacheConfig.skipCache, cacheConfig.fallback, cacheConfig, new CacheConfigHolder(cacheConfig, 1));
    }

    /**
     * Payload is fixed to the JS message name; target holds the message arguments.
     */
    public TaskAdapter(Map map) {
        this.kind = 2;
        this.payload = "sendMessageToNativeJs";
        this.target = map;
    }

    @Override // app.ads4.LoadCallback
    public final void onSuccess2(Object obj) {
        // Every kind left expects obj to be a JsBridge.
        switch (this.kind) {
            default:
                ((JsBridge) obj).sendJsMessage((String) this.payload, (Map) this.target);
                return;
        }
    }

    @Override // app.ads4.LoadCallback
    public final void onFailure2(Throwable th) {
        switch (this.kind) {
            // Failures are ignored for the JS message kind.
            default:
                return;
        }
    }
}
