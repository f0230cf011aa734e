/*
 * Builds one of four objects on each get call, picking the kind from the type fixed in the
 * constructor and building a new instance each time. How first and second are used and cast
 * depends on that type.
 */
package app.ads4;

import android.content.Context;

/** FactoryProviders for creating an instance with multiple types. */
public final class MultiTypeProvider2 implements ObjectSupplier {
  public final Supplier2 first;
  public final Supplier2 second;
  public final int type;


  @Override
  public final Object get() {
    // Type 0 builds OverlayData, 1 builds AdPair, 2 builds SignalCollector3, and any other value
    // builds AdSignalReporter.
    switch (this.type) {
      case 0:
        return new OverlayData((Config2) this.first.get(), (ImmutableSetHolder) this.second.get());
      case 1:
        {
          Clock2 clock = (Clock2) this.first.get();
          Scheduler executor = Executors2.SCHEDULER;
          Preconditions2.checkNotNull(executor);
          return new AdPair(clock, executor);
        }
      case 2:
        {
          Scheduler executor = Executors2.SCHEDULER;
          Preconditions2.checkNotNull(executor);
          // Here second is cast to ContextHolder2 directly instead of calling get, so for type 2
          // that supplier must itself be a ContextHolder2; the default branch needs the same of
          // first.
          Context context = ((ContextHolder2) this.second).getContext();
          return new SignalCollector3(context, executor);
        }
      default:
        return new AdSignalReporter(
            ((ContextHolder2) this.first).getContext(),
            (AdRequestBatcher) this.second.get()
        );
    }
  }

  public MultiTypeProvider2(Supplier2 first, Supplier2 second, final int type) {
    this.type = type;
    this.first = first;
    this.second = second;
  }
}
