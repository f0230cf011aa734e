/*
 * Each get asks its four providers for their current values, casts them to the WorkerExecutor
 * parameter types and builds a new WorkerExecutor, so nothing is cached.
 */
package upload;

import app.ads3.EventStore;
import app.measurement.ValueSupplier;

import java.util.concurrent.Executor;

import storage.StorageLogger;
import sync.SynchronizationGuard;

/** Supplies a new {@link WorkerExecutor} from its providers on each call. */
public final class WorkerExecutorProvider implements ValueSupplier {
  public final ValueSupplier executor;
  public final ValueSupplier store;
  public final ValueSupplier scheduler;
  public final ValueSupplier guard;

  public WorkerExecutorProvider(
      ValueSupplier executor, ValueSupplier store, ValueSupplier scheduler, ValueSupplier guard) {
    this.executor = executor;
    this.store = store;
    this.scheduler = scheduler;
    this.guard = guard;
  }

  @Override
  public final Object get() {
    // Providers are read in constructor order, executor first; a wrong-typed value throws
    // ClassCastException at its cast.
    return new WorkerExecutor(
        (Executor) executor.get(),
        (EventStore) store.get(),
        (StorageLogger) scheduler.get(),
        (SynchronizationGuard) guard.get());
  }
}
