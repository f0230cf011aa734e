/*
 * Supplier whose type code picks what get returns: a new Placeholder2, a new NoOpAdListener, the
 * string "interstitial", or, for any other code, the shared scheduler.
 */
package app.ads4;

public final class ObjectFactory2 implements ObjectSupplier {
  public final int type;

  public ObjectFactory2(int type) {
    this.type = type;
  }

  @Override
  public final java.lang.Object get() {
    switch (this.type) {
      case 0:
        return new Placeholder2();
      case 1:
        return new NoOpAdListener();
      case 2:
        return "interstitial";
      default:
        Scheduler scheduler = Executors2.SCHEDULER;
        Preconditions2.checkNotNull(scheduler);
        return scheduler;
    }
  }
}
