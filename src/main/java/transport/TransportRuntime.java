package transport;

import android.content.Context;

import app.clock.Clock;
import app.transport.EventDispatcher;

import jobs.Job;

import upload.Uploader;
import upload.WorkerExecutor;

/** Entry point holding the shared transport runtime instance. */
public final class TransportRuntime implements EventMarker {

  /**
   * Volatile so that the double-checked initialize publishes a fully built component.
   */
  public static volatile TransportComponent instance = null;

  public final Clock eventStoreFactory;
  public final Clock clockFactory;
  public final EventDispatcher eventStore;
  public final Uploader uploader;

  public TransportRuntime(
      Clock eventStoreFactory,
      Clock clockFactory,
      EventDispatcher eventStore,
      Uploader uploader,
      WorkerExecutor workerExecutor) {
    this.eventStoreFactory = eventStoreFactory;
    this.clockFactory = clockFactory;
    this.eventStore = eventStore;
    this.uploader = uploader;
    // Building a runtime immediately schedules a Job on the worker executor.
    workerExecutor.executor.execute(new Job(workerExecutor, 1));
  }

  /**
   * Returns the shared instance of {@link TransportRuntime}.
   *
   * @throws IllegalStateException if {@link #initialize(Context)} has not been called.
   */
  public static TransportRuntime getInstance() {
    TransportComponent localInstance = instance;
    if (localInstance == null) {
      throw new IllegalStateException("Not initialized!");
    }
    // Each call goes through runtimeProvider rather than a field held here.
    return (TransportRuntime) localInstance.runtimeProvider.get();
  }

  /**
   * Initialize {@link TransportRuntime} statically.
   *
   * @param applicationContext context of the application.
   */
  public static void initialize(Context applicationContext) {
    // Later calls are ignored, even when they pass a different context.
    if (instance == null) {
      synchronized (TransportRuntime.class) {
        if (instance == null) {
          // Fails fast with a NullPointerException on a null context.
          applicationContext.getClass();
          instance = new TransportComponent(applicationContext);
        }
      }
    }
  }
}
