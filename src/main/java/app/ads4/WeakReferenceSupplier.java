/*
 * Supplier that returns the ContextBundle's WeakReference, not its referent, after passing it to
 * Preconditions2.checkNotNull.
 */
package app.ads4;

import java.lang.ref.WeakReference;

public final class WeakReferenceSupplier implements ObjectSupplier {
  public final ContextBundle holder;

  @Override
  public final Object get() {
    WeakReference result = holder.weakRef;
    Preconditions2.checkNotNull(result);
    return result;
  }

  public WeakReferenceSupplier(ContextBundle holder) {
    this.holder = holder;
  }
}
