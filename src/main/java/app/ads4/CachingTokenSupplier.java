/*
 * Wraps another loader and returns its last future until the cached entry expires, then loads
 * again from the delegate and caches the new entry. The entry sits in an AtomicReference shared by
 * all callers.
 */
package app.ads4;

import java.util.concurrent.atomic.AtomicReference;

public final class CachingTokenSupplier implements Loader {
    public final com.google.android.gms.common.util.Clock clock;
    public final Loader delegate;
    public final long ttlMillis;
    public final AtomicReference cache;

    public CachingTokenSupplier(final Loader loader,
                                final long ttlMidlet,
                                final com.google.android.gms.common.util.Clock clock) {
        this.cache = new AtomicReference();
        this.clock = clock;
        this.delegate = loader;
        this.ttlMillis = ttlMidlet;
    }

    @Override
    public final int getType() {
        return 16;
    }

    @Override
    public final ListenableFuture load() {
        CachedToken cachedToken = (CachedToken) this.cache.get();
        // An empty cache also triggers a load. An entry is reused while its expiresAt is not
        // earlier than its own clock's current time.
        if ((cachedToken == null) || (cachedToken.expiresAt < cachedToken.clock.currentTimeMillis())) {
            // ttlMillis and the clock go into CachedToken together with the delegate's fresh
            // future.
            cachedToken = new CachedToken(this.delegate.load(), this.ttlMillis, this.clock);
            this.cache.set(cachedToken);
        }
        return cachedToken.future;
    }
}
