package app.ads4;

/** Kind 1 of CallbackRunnable, moved out: clears the response cache (CacheClearPostTask, moved out of DeferredRunnable3, posts it). */
public final class ResponseCacheClearTask implements Runnable {
    public final Object target;

    public ResponseCacheClearTask(ResponseCache target) {
        this.target = target;
    }

    @Override
    public final void run() {
                ResponseCache cache = (ResponseCache) this.target;
                // Clearing both maps and evicting under the cache lock means other synchronized
                // users never see one map cleared and the other not.
                synchronized (cache) {
                    cache.byKey.clear();
                    cache.byTime.clear();
                    cache.evict();
                    cache.trim();
                }
    }
}
