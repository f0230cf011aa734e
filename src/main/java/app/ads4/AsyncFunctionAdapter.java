package app.ads4;

public final class AsyncFunctionAdapter extends AbstractChainedFuture {
    public AsyncFunctionAdapter(ChainableFuture chainableFuture, AsyncTransform asyncTransform) {
        super(chainableFuture, asyncTransform);
    }

    @Override
    public final Object applyAsync(Object obj, Object obj2) throws Exception {
        AsyncTransform transform = (AsyncTransform) obj;
        ChainableFuture result = transform.apply(obj2);
        // A transform returning null instead of a future is rejected here, with a message naming
        // the transform.
        GenericIncrementalFeature.requireNonNull(result, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", transform);
        return result;
    }

    @Override
    public final void setValue(Object obj) {
        // The output follows the returned future instead of holding it as a value.
        setFuture((ChainableFuture) obj);
    }
}
