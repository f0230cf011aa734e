package app.ads4;

import android.content.Context;

import java.util.Set;

/** FactoryProviders for creating a set instance. */
public final class SetProviderFactory implements ObjectSupplier {
  public final Supplier2 first;
  public final Supplier2 second;
  public final Object third;
  public final int type;

  /**
   * @param first Provider of the first input
   * @param second Provider of the second input
   * @param third Provider of the third input
   */
  public SetProviderFactory(
      Supplier2 first,
      SetSupplier second,
      Supplier2 third) {
    this.type = 0;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * @param third The set builder
   * @param first Provider of the ad info
   */
  public SetProviderFactory(ImmutableSets third, Supplier2 first) {
    // Type 1 always takes second from the shared scheduler provider.
    this.type = 1;
    this.third = third;
    this.first = first;
    this.second = SharedSchedulerSupplier.INSTANCE;
  }

  @Override
  public final Object get() {
    // Any type other than 0 builds the two-element set, and second and third are not read there.
    switch (this.type) {
      case 0:
        // Type 0 expects second to be a SetSupplier and third a SessionProvider.
        return new AdViewTracker (
            (Context) this.first.get(),
            ((SetSupplier) this.second).get(),
            ((SessionProvider) this.third).getSession()
        );
      default:
        {
          AdInfo2 adInfo = (AdInfo2) this.first.get();
          // The shared scheduler is read on every call and checked non-null before use.
          Scheduler executor = Executors2.SCHEDULER;
          Preconditions2.checkNotNull(executor);
          Set set = ImmutableSets.of(adInfo, executor);
          Preconditions2.checkNotNull(set);
          return set;
        }
    }
  }
}
