package upload;

import app.ads3.EventStore;

import java.util.concurrent.Executor;

import storage.StorageLogger;
import sync.SynchronizationGuard;

/** What the start-up job needs to schedule the upload of every level that has stored events. */
public final class WorkerExecutor {
  public final Executor executor;
  public final EventStore store;
  public final StorageLogger scheduler;
  public final SynchronizationGuard guard;

  public WorkerExecutor(
      Executor executor, EventStore store, StorageLogger scheduler, SynchronizationGuard guard) {
    this.executor = executor;
    this.store = store;
    this.scheduler = scheduler;
    this.guard = guard;
  }
}
