/*
 * Builds a TransportRuntime on each get() by pulling two clocks, the dispatcher, the uploader and
 * the worker executor from its suppliers, then passing them to the runtime's constructor.
 */
package transport;

import app.clock.Clock;
import app.clock.ElapsedClockProvider;
import app.clock.WallClockProvider;

import app.transport.DispatcherProvider;
import app.transport.EventDispatcher;

import app.measurement.ValueSupplier;

import upload.Uploader;
import upload.UploaderProvider;
import upload.WorkerExecutor;
import upload.WorkerExecutorProvider;

public final class TransportRuntimeFactory implements ValueSupplier {
  public final ValueSupplier eventStoreFactory;

  public final ValueSupplier clockFactory;

  public final ValueSupplier eventStoreProvider;

  public final ValueSupplier uploaderProvider;

  public final ValueSupplier jobInfoProvider;

  public TransportRuntimeFactory(
      DispatcherProvider eventStorePtoProvider,
      UploaderProvider uploaderProvider,
      WorkerExecutorProvider jobInfoProvider) {

    // The two clock suppliers are fixed singletons; only the other three come from the caller.
    this.eventStoreFactory = WallClockProvider.Holder.INSTANCE;
    this.clockFactory = ElapsedClockProvider.Holder.INSTANCE;
    // No check of the type here; a mismatch shows up only when get() is called.
    this.eventStoreProvider = eventStorePtoProvider;
    this.uploaderProvider = uploaderProvider;
    this.jobInfoProvider = jobInfoProvider;
  }

  @Override
  public final Object get() {
    // Each supplied value is cast to the type the runtime expects; a supplier returning another
    // type fails here with ClassCastException.
    Clock eventClock = (Clock) eventStoreFactory.get();
    Clock uptimeClock = (Clock) clockFactory.get();
    EventDispatcher eventStore = (EventDispatcher) eventStoreProvider.get();
    Uploader uploader = (Uploader) uploaderProvider.get();
    WorkerExecutor workerExecutor = (WorkerExecutor) jobInfoProvider.get();
    // The constructor submits a Job to the worker executor, so each get() call starts new work as
    // well as building a runtime.
    return new TransportRuntime(
        eventClock,
        uptimeClock,
        eventStore,
        uploader,
        workerExecutor);
  }
}
