package app.ads4;

/**
 * Guava's SimpleForwardingListenableFuture: a DelegatingFuture over a given future; cancelling it
 * cancels the delegate.
 */
public class SimpleDelegatingFuture<V> extends DelegatingFuture<V> {
    public final ListenableFuture delegate;

    public SimpleDelegatingFuture(ListenableFuture delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }
}
