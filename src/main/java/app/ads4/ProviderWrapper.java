package app.ads4;

public final class ProviderWrapper implements ObjectSupplier {
  public final Supplier2 source;

  @Override
  public final Object create() {
    ConsentState storage = (ConsentState) source.create();
    Scheduler executorService = Executors2.executor;
    Preconditions2.checkNotNull(executorService);
    return new ClockStore(storage, executorService);
  }

  public ProviderWrapper(Supplier2 source) {
    this.source = source;
  }
}
