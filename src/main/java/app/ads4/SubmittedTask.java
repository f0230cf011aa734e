package app.ads4;

/**
 * Guava's TrustedListenableFutureTask of an AsyncCallable: when run, asks the supplier for a future
 * and follows it; a supplier that throws fails this future.
 */
public final class SubmittedTask extends TaskFuture implements Runnable {
    private FutureSupplier supplier;

    public SubmittedTask(FutureSupplier supplier) {
        supplier.getClass();
        this.supplier = supplier;
    }

    @Override
    public final void run() {
        FutureSupplier task = supplier;
        if (task == null || isDone()) {
            return;
        }
        supplier = null;
        try {
            ListenableFuture result = task.supplyFuture();
            com.google.common.base.Preconditions.checkNotNull(result,
                    "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s",
                    task);
            setFuture(result);
        } catch (Throwable t) {
            setException(t);
        }
    }

    @Override
    protected void afterDone() {
        supplier = null;
    }
}
