/*
 * Supplier that pairs the AdTaskQueue from the wrapped provider with the shared background
 * scheduler, building a new AdPair on each get.
 */
package app.ads4;

public final class AdSignalSupplier implements ObjectSupplier {
  public final Supplier2 mqProvider;

  public AdSignalSupplier(Supplier2 provider) {
    this.mqProvider = provider;
  }

  @Override
  public final Object get() {
    AdTaskQueue mq = (AdTaskQueue) this.mqProvider.get();
    Scheduler lightweightExecutorService = Executors2.BACKGROUND;
    // Fails fast if the background scheduler is null.
    Preconditions2.checkNotNull(lightweightExecutorService);
    return new AdPair(mq, lightweightExecutorService);
  }
}
