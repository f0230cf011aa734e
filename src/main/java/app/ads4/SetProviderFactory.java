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
    // Every type left here builds the two-element set, and second and third are not read there.
    switch (this.type) {
      // Type 0 (an AdViewTracker, built by the three-argument constructor) is now
      // AdViewTrackerSetProvider.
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
