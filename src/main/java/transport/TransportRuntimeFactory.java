package transport;

import app.clock.Clock;
import app.clock.ElapsedClockProvider;
import app.clock.WallClockProvider;

import app.transport.DispatcherProvider;
import app.transport.EventDispatcher;

import di.ValueSupplier;

import providers.Provider;

import upload.Uploader;
import upload.UploaderProvider;
import upload.WorkerExecutor;
import upload.WorkerExecutorProvider;

public final class TransportRuntimeFactory implements ValueSupplier {
  public final Provider<Clock> eventStoreFactory;

  public final Provider<Clock> clockFactory;

  public final Provider<EventDispatcher> eventStoreProvider;

  public final Provider<Uploader> uploaderProvider;

  public final Provider<WorkerExecutor> jobInfoProvider;

  public TransportRuntimeFactory(
      DispatcherProvider eventStorePtoProvider,
      UploaderProvider uploaderProvider,
      WorkerExecutorProvider jobInfoProvider) {

    // The clocks are fixed to the wall-clock and elapsed-clock providers, whatever the arguments.
    this.eventStoreFactory = WallClockProvider.Holder.INSTANCE;
    this.clockFactory = ElapsedClockProvider.Holder.INSTANCE;
    // An unchecked cast; a mismatch shows up only when get() is called.
    this.eventStoreProvider = (Provider<EventDispatcher>) (Provider) eventStorePtoProvider;
    this.uploaderProvider = uploaderProvider;
    this.jobInfoProvider = jobInfoProvider;
  }

  @Override
  public final Object get() {
    Clock eventClock = eventStoreFactory.get();
    Clock uptimeClock = clockFactory.get();
    EventDispatcher eventStore = eventStoreProvider.get();
    Uploader uploader = uploaderProvider.get();
    WorkerExecutor workerExecutor = jobInfoProvider.get();
    return new TransportRuntime(
        eventClock,
        uptimeClock,
        eventStore,
        uploader,
        workerExecutor);
  }
}
