package app.ads4;

/**
 * Provides the ad session tracker of the ad session host that the thread-pool provider gives: the
 * one tracker whose counter numbers the sessions, so every caller shares it.
 */
public final class SessionTrackerProvider implements ObjectSupplier {
  public final Supplier2 threadPool;

  public SessionTrackerProvider(Supplier2 threadPool) {
    this.threadPool = threadPool;
  }

  @Override
  public final SessionTracker get() {
    return ((AdSessionHost) this.threadPool.get()).getSessionTracker();
  }
}
