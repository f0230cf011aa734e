/*
 * Groups an executor, a scheduled executor and a future with a running flag that starts true; the
 * flag is volatile, so a write on one thread is seen by others.
 */
package app.ads4;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerHolder {
  public final Executor executor;
  public final ScheduledExecutorService scheduler;
  public final ListenableFuture future;

  public volatile boolean running = true;

  public SchedulerHolder(
      Scheduler executor,
      ScheduledExecutorService scheduler,
      ListenableFuture future) {
    this.executor = executor;
    this.scheduler = scheduler;
    this.future = future;
  }
}
