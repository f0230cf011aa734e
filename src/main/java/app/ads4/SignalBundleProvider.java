package app.ads4;

import java.util.concurrent.Executor;

public final class SignalBundleProvider implements ObjectSupplier {
  public final Supplier2 signalsProvider;
  public final Supplier2 configProvider;
  public final Supplier2 executorProvider;
  public final Supplier2 storeProvider;
  public final Supplier2 listenerProvider;

  public SignalBundleProvider(Supplier2 w, Supplier2 x, Supplier2 y, Supplier2 z, Supplier2 t) {
    this.signalsProvider = w;
    this.configProvider = x;
    this.executorProvider = y;
    this.storeProvider = z;
    this.listenerProvider = t;
  }

  @Override
  public final Object get() {
    // Each call builds a new tracker. Suppliers are cast by position, so w through t must match
    // the constructor order CoreHolder (the JS engine provider), ActiveViewDataBuilder, Executor,
    // listeners, clock.
    return new ActiveViewTracker((CoreHolder) signalsProvider.get(), (ActiveViewDataBuilder) configProvider.get(), (Executor) executorProvider.get(), (ActiveViewListeners) storeProvider.get(), (util.Clock) listenerProvider.get());
  }
}
