package transport;

import java.util.concurrent.Executor;

/** Hands each task on to the wrapped executor. */
public final class ExecutorWrapper implements Executor {
  public final Executor executor;

  public ExecutorWrapper(Executor executor) {
    this.executor = executor;
  }

  @Override
  public final void execute(Runnable command) {
    executor.execute(command);
  }
}
