package app.ads4;

/**
 * Guava's AsyncCatchingFuture: a caught failure goes to a FutureMapper, and this future follows the
 * future it returns.
 */
public final class AsyncFallbackFuture extends FallbackFutureBase {
    public AsyncFallbackFuture(ListenableFuture input, Class exceptionType, FutureMapper fallback) {
        super(input, exceptionType, fallback);
    }

    @Override
    public final Object applyFallback(Object fallback, Throwable failure) throws Exception {
        ListenableFuture result = ((FutureMapper) fallback).apply(failure);
        com.google.common.base.Preconditions.checkNotNull(result,
                "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s",
                fallback);
        return result;
    }

    @Override
    public final void setResult(Object result) {
        setFuture((ListenableFuture) result);
    }
}
