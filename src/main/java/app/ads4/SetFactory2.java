/*
 * Supplier that takes a set from a SetSupplier and wraps it in a new SubscriberSet on every get
 * call.
 */
package app.ads4;

import java.util.Set;

public final class SetFactory2 implements ObjectSupplier {
  public final Supplier2 provider;

  public SetFactory2(SetSupplier supplier) {
    this.provider = supplier;
  }

  @Override
  public final Object get() {
    // The cast always holds because the constructor accepts only a SetSupplier.
    SetSupplier setSupplier = (SetSupplier) this.provider;
    Set originalSet = setSupplier.get();
    return new SubscriberSet(originalSet);
  }
}
