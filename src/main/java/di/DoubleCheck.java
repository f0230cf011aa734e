/*
 * Wraps a ValueSupplier so that its get() runs at most once, using double-checked locking on the
 * volatile instance field; provider() returns a DoubleCheck unchanged instead of wrapping it
 * again.
 */
package di;

import app.measurement.ValueSupplier;

/** Asks its provider once, on the first get(), and hands the same value to every later call. */
public final class DoubleCheck implements ValueSupplier {
  /**
   * A sentinel rather than null, so a provider that returns null is cached too.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile ValueSupplier provider;
  private volatile Object instance = UNINITIALIZED;

  private DoubleCheck(ValueSupplier provider) {
    this.provider = provider;
  }

  public static ValueSupplier provider(ValueSupplier delegate) {
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck(delegate);
  }

  @Override
  public Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          instance = result;
          // Drops the provider once its value is stored, since it is never asked again.
          provider = null;
        }
      }
    }
    return result;
  }
}
