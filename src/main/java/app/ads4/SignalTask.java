/*
 * Loader of type 30 whose load submits a TaskCallable over this task to the executor and returns
 * its future; extras may be null.
 */
package app.ads4;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SignalTask implements Loader {
  public final ExecutorWithFuture executor;
  public final Bundle extras;

  public SignalTask(Scheduler executor, @Nullable Bundle extras) {
    this.executor = executor;
    this.extras = extras;
  }

  @Override
  public final int getType() {
    return 30;
  }

  @Override
  public final ListenableFuture load() {
    return executor.submitTask(new TaskCallable(this, 2));
  }
}
