/*
 * A loader of type 48 that submits a SignalCallable2 built on itself to the executor and returns
 * the future from that submission. The signals list is kept as the reference that was passed in.
 */
package app.ads4;

import java.util.List;

public final class SignalTask3 implements Loader {
  public final ExecutorWithFuture executor;
  public final List signals;

  public SignalTask3(Scheduler executor, List signals) {
    this.executor = executor;
    this.signals = signals;
  }

  @Override
  public final int getType() {
    return 48;
  }

  @Override
  public final ListenableFuture load() {
    ExecutorWithFuture executor = this.executor;
    SignalCallable2 callable = new SignalCallable2(this, 2);
    return executor.submitTask(callable);
  }
}
