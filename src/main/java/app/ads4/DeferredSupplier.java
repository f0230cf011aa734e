/*
 * Forwards get to a delegate that is set after construction. Until delegate is assigned, get
 * throws IllegalStateException.
 */
package app.ads4;

public final class DeferredSupplier implements ObjectSupplier {

  public Supplier2 delegate;

  @Override
  public final Object get() {
    Supplier2 delegate = this.delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    } else {
      return delegate.get();
    }
  }
}
