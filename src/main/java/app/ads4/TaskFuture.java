package app.ads4;

/** A future that the task running its work completes: set with the value, or with the failure. */
public class TaskFuture extends ForwardingFutureBase<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    @Override
    public boolean setFuture(com.google.common.util.concurrent.ListenableFuture<?> future) {
        return super.setFuture((com.google.common.util.concurrent.ListenableFuture) future);
    }
}
