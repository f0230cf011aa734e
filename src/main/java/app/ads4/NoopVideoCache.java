/*
 * A video cache that loads nothing: each request unregisters itself from its owner, logs, posts a
 * "noop" event and reports the URL as not handled.
 */
package app.ads4;

public final class NoopVideoCache extends PrecacheListener {

  public NoopVideoCache(ListenerKey owner) {
    super(owner);
  }

  @Override
  public final boolean isAllowed(String url) {
    String key = AdUtils2.hashHex(url, "");
    ListenerKey owner = (ListenerKey) this.ownerRef.get();
    // The owner is held by reference and may already be gone, and hashHex may give null; either
    // case skips unregistering.
    if (owner != null && key != null) {
      owner.unregister(key, this);
    }

    Logger3.debug("VideoStreamNoopCache is doing nothing.");
    postEvent(url, key, "noop", "Noop cache is a noop.");
    // false tells the caller this cache did not take the URL.
    return false;
  }

  @Override
  public final void start() {
  }
}
