/*
 * Loader of type 39 whose load submits a TaskCallable to the given scheduler and returns its
 * future.
 */
package app.ads4;

import android.content.Context;

public final class SignalCollector3 implements Loader {
  public final Context context;
  public final ExecutorWithFuture taskRunner;

  public SignalCollector3(Context context, Scheduler scheduler) {
    this.taskRunner = scheduler;
    this.context = context;
  }

  @Override
  public final int getType() {
    return 39;
  }

  @Override
  public final ListenableFuture load() {
    // Submits a new task on each call; TaskCallable receives this instance with selector 3.
    return this.taskRunner.submitTask(new TaskCallable(this, 3));
  }
}
