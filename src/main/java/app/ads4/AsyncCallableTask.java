package app.ads4;

/** Runs a {@link FutureSupplier} and makes its future follow the supplied one. */
public final class AsyncCallableTask extends InterruptibleWork {

  public final TaskFuture future;
  public final FutureSupplier callable;

  public AsyncCallableTask(
          TaskFuture future,
          FutureSupplier callable
  ) {
    this.future = future;
    this.callable = callable;
  }

  @Override
  public final void setValue(Object result) {
    // The cast holds for values produced by call, which always returns a ListenableFuture.
    ListenableFuture resultFuture = (ListenableFuture) result;
    this.future.setFuture(resultFuture);
  }

  @Override
  public final void setException(Throwable error) {
    this.future.setException(error);
  }

  @Override
  public final boolean isReady() {
    // The task counts as done as soon as its handle is done.
    return this.future.isDone();
  }

  @Override
  public final Object runTask() throws Exception {
    ListenableFuture result = this.callable.supplyFuture();
    // A null from the supplier is rejected with a message naming the callable.
    com.google.common.base.Preconditions.checkNotNull(result, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", this.callable);
    return result;
  }

  @Override
  public final String pendingToString() {
    return this.callable.toString();
  }
}
