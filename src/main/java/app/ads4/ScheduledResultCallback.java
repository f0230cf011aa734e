package app.ads4;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The result callback SchedulerSupplier2 hands out when its flag is on: each result is passed to
 * the wrapped callback on the scheduled executor instead of the calling thread.
 */
public final class ScheduledResultCallback implements ResultCallback2 {

  public final ResultCallback2 delegate;
  public final ScheduledExecutorService executor;

  public ScheduledResultCallback(ResultCallback2 delegate, ScheduledExecutorService executor) {
    this.delegate = delegate;
    this.executor = executor;
  }

  @Override
  public final void onSuccess(EventData2 event) {
    executor.execute(() -> delegate.onSuccess(event));
  }

  @Override
  public final String describe(EventData2 event) {
    return delegate.describe(event);
  }
}
