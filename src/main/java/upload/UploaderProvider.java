/*
 * Builds an Uploader from seven providers: each get asks every provider for its current value,
 * casts it to the Uploader parameter type in the same position and constructs a new Uploader, so
 * no instance is cached or shared between calls.
 */
package upload;

import android.content.Context;

import app.ads3.AdDependencies;
import app.ads3.EventStore;
import app.measurement.ValueSupplier;

import backends.BackendRegistry;

import java.util.concurrent.Executor;

import storage.StorageLogger;
import sync.SynchronizationGuard;

/** Supplies a new {@link Uploader} from its providers on each call. */
public final class UploaderProvider implements ValueSupplier {
  public final ValueSupplier context;
  public final ValueSupplier backends;
  public final ValueSupplier store;
  public final ValueSupplier scheduler;
  public final ValueSupplier executor;
  public final ValueSupplier guard;
  public final ValueSupplier metricsStore;

  public UploaderProvider(
      ValueSupplier context,
      ValueSupplier backends,
      ValueSupplier store,
      ValueSupplier scheduler,
      ValueSupplier executor,
      ValueSupplier guard,
      ValueSupplier metricsStore) {
    this.context = context;
    this.backends = backends;
    this.store = store;
    this.scheduler = scheduler;
    this.executor = executor;
    this.guard = guard;
    this.metricsStore = metricsStore;
  }

  @Override
  public final Object get() {
    // The argument order must match Uploader's constructor; a provider that yields the wrong type
    // makes its cast throw ClassCastException before any Uploader exists.
    return new Uploader(
        (Context) context.get(),
        (BackendRegistry) backends.get(),
        (EventStore) store.get(),
        (StorageLogger) scheduler.get(),
        (Executor) executor.get(),
        (SynchronizationGuard) guard.get(),
        (AdDependencies) metricsStore.get());
  }
}
