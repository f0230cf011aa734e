/*
 * Supplier that returns a new Callback instance on every get() call.
 */
package app.ads4;

public final class AvSupplier implements ObjectSupplier {
  @Override
  public final Object get() {
    return new Callback();
  }
}
