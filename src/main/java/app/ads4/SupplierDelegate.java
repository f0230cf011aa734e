/*
 * Supplier that pairs a listener taken from another supplier with the background executor,
 * choosing the listener type by kind.
 */
package app.ads4;

public final class SupplierDelegate implements ObjectSupplier {
  public final int kind;
  public final Object source;
  public final Supplier2 supplier;

  @Override
  public final Object get() {
    // Each call takes a new value from supplier and makes a new AdPair. Kind 0 expects an
    // AdEventListener7 and any other kind a RenderSignalListener, so a mismatch throws
    // ClassCastException.
    switch (kind) {
      case 0:
        Supplier2 provider = this.supplier;
        AdEventListener7 eventListener = (AdEventListener7) provider.get();
        return new AdPair(eventListener, Executors2.BACKGROUND);
      default:
        provider = this.supplier;
        RenderSignalListener renderSignalListener = (RenderSignalListener) provider.get();
        return new AdPair(renderSignalListener, Executors2.BACKGROUND);
    }
  }

  public SupplierDelegate(Object obj, Supplier2 supplier, int i) {
    this.kind = i;
    this.source = obj;
    this.supplier = supplier;
  }
}
