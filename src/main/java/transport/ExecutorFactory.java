/*
 * Supplies a new single-threaded executor wrapped in ExecutorWrapper on every get() call, with one
 * shared factory instance kept in SingletonHolder.
 */
package transport;

import app.measurement.ValueSupplier;

import java.util.concurrent.Executors;

public final class ExecutorFactory implements ValueSupplier {
  @Override
  public final Object get() {
    return new ExecutorWrapper(Executors.newSingleThreadExecutor());
  }

  public static final class SingletonHolder {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();
  }
}
