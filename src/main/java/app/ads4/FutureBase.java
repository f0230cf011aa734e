package app.ads4;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Base of the futures the ads code completes itself: Guava's AbstractFuture (set, setException,
 * cancel, listeners run once it is done), seen as this package's ListenableFuture.
 */
public abstract class FutureBase<V> extends AbstractFuture<V> implements ListenableFuture<V> {
}
