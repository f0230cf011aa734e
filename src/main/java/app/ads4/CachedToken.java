package app.ads4;

import com.google.android.gms.common.util.Clock;

/**
 * One cached load of CachingTokenSupplier: the future its delegate returned and the wall-clock time
 * (ms) after which it is stale, ttl after the moment it was made.
 */
public final class CachedToken {
    public final ListenableFuture future;
    public final long expiresAt;
    public final Clock clock;

    public CachedToken(ListenableFuture future, long ttlMillis, Clock clock) {
        this.future = future;
        this.clock = clock;
        this.expiresAt = clock.currentTimeMillis() + ttlMillis;
    }
}
