package app.ads4;

/**
 * DeferredRunnable3's default kind, moved out: posts the clearing of the response cache
 * (ResponseCacheClearTask) on the cache's own executor. Stays out of the build until ResponseCache
 * (its executor, maps and evict/trim) is known.
 */
public final class CacheClearPostTask implements Runnable {
    public final Object target;

    public CacheClearPostTask(ResponseCache target) {
        this.target = target;
    }

    @Override
    public final void run() {
            ((ResponseCache)target).executor.execute(new ResponseCacheClearTask((ResponseCache)target));
    }
}
