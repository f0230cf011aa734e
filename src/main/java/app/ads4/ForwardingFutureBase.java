package app.ads4;

/**
 * Guava's FluentFuture: the futures the ad code chains on. wrap gives a future as one, forwarding
 * to it when it is not one already.
 */
public abstract class ForwardingFutureBase<V> extends FutureBase<V> {

    public static ForwardingFutureBase wrap(ListenableFuture future) {
        if (future instanceof ForwardingFutureBase) {
            return (ForwardingFutureBase) future;
        }
        return new ForwardingFuture(future);
    }
}
