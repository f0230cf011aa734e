/*
 * Loader of type 53 whose load() submits a SignalCallable2, built from this task and 1, to the
 * scheduler and returns that future; context and settings are kept as public fields.
 */
package app.ads4;

import android.content.Context;

public final class ContextTask implements Loader {

  public final AdRequestParams settings;
  public final ExecutorWithFuture scheduler;
  public final Context context;

  public ContextTask(
      Context context,
      Scheduler scheduler,
      AdRequestParams settings) {
    this.context = context;
    // A Scheduler argument is stored in an ExecutorWithFuture field, so every Scheduler must be
    // one.
    this.scheduler = scheduler;
    this.settings = settings;
  }

  @Override
  public int getType() {
    return 53;
  }

  @Override
  public ListenableFuture load() {
    return this.scheduler.submitTask(
        new SignalCallable2(this, 1));
  }
}
