package app.ads4;

import android.content.Context;

/**
 * Provides a new AdViewTracker over the context, the provided set and the session's ad request.
 * (Moved out of SetProviderFactory, where it was type 0, the type its three-argument constructor
 * chose.)
 */
public final class AdViewTrackerSetProvider implements ObjectSupplier {
  public final Supplier2 first;
  public final Supplier2 second;
  public final Object third;

  /**
   * @param first Provider of the first input
   * @param second Provider of the second input
   * @param third Provider of the third input
   */
  public AdViewTrackerSetProvider(
      Supplier2 first,
      SetSupplier second,
      Supplier2 third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object get() {
    // Expects second to be a SetSupplier and third a SessionProvider.
    return new AdViewTracker (
        (Context) this.first.get(),
        ((SetSupplier) this.second).get(),
        ((SessionProvider) this.third).getSession()
    );
  }
}
