package upload;

import android.content.Context;

import app.ads3.AdDependencies;
import app.ads3.EventStore;

import backends.BackendRegistry;

import dispatch.RequestExecutor;

import java.util.concurrent.Executor;

import storage.StorageLogger;
import sync.SynchronizationGuard;

import transport.PriorityLevel;

/**
 * Uploads the stored events of one level. Plain: sending to Google's transport backends is not
 * rebuilt, so the level's events are marked failed, as for a backend that is not registered.
 */
public final class Uploader {
  public final Context context;
  public final BackendRegistry backends;
  public final EventStore store;
  public final StorageLogger scheduler;
  public final Executor executor;
  public final SynchronizationGuard guard;
  /** Where the counts of dropped events are kept. */
  public final AdDependencies metricsStore;

  public Uploader(
      Context context,
      BackendRegistry backends,
      EventStore store,
      StorageLogger scheduler,
      Executor executor,
      SynchronizationGuard guard,
      AdDependencies metricsStore) {
    this.context = context;
    this.backends = backends;
    this.store = store;
    this.scheduler = scheduler;
    this.executor = executor;
    this.guard = guard;
    this.metricsStore = metricsStore;
  }

  public void upload(PriorityLevel level, int attempt) {
    if (!(Boolean) guard.runCriticalSection(new RequestExecutor(this, level))) {
      return;
    }
    guard.runCriticalSection(
        () -> {
          store.markFailed(store.getEvents(level));
          return null;
        });
  }
}
