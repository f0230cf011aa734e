package app.ads4;

/**
 * The fallback TimeoutWrapper puts behind a signal load: whatever failure or timeout reaches it,
 * the load resolves to null at once, so one missing signal does not fail the others.
 */
public final class EmptyResultFallback implements FutureMapper {

    public static final EmptyResultFallback INSTANCE = new EmptyResultFallback();

    @Override
    public final ListenableFuture apply(Object throwable) {
        return Futures.immediateValueFuture(null);
    }
}
