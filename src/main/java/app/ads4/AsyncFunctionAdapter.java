/*
 * Chained future step that applies a FutureMapper to the input value and then makes the future the
 * mapper returns this future's result through setFuture.
 */
package app.ads4;

public final class AsyncFunctionAdapter extends AbstractChainedFuture {
    public AsyncFunctionAdapter(ListenableFuture chainableFuture, FutureMapper asyncTransform) {
        super(chainableFuture, asyncTransform);
    }

    @Override
    public final Object transform(Object obj, Object obj2) throws Exception {
        FutureMapper transform = (FutureMapper) obj;
        ListenableFuture result = transform.apply(obj2);
        // A null future from the mapper fails at once with NullPointerException naming the mapper,
        // rather than leaving this future unset.
        com.google.common.base.Preconditions.checkNotNull(result, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", transform);
        return result;
    }

    @Override
    public final void accept(Object obj) {
        setFuture((ListenableFuture) obj);
    }
}
