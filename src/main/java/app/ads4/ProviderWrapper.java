/*
 * Supplier that, on each get() call, wraps the ConsentState from its source together with the
 * background scheduler in a new AdPair.
 */
package app.ads4;

public final class ProviderWrapper implements ObjectSupplier {
  public final Supplier2 source;

  @Override
  public final Object get() {
    ConsentState storage = (ConsentState) source.get();
    Scheduler executorService = Executors2.BACKGROUND;
    Preconditions2.checkNotNull(executorService);
    return new AdPair(storage, executorService);
  }

  public ProviderWrapper(Supplier2 source) {
    this.source = source;
  }
}
