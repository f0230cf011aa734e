/*
 * Supplies a one-element set that pairs the delegate's value with the direct executor. Kind 0
 * expects a ConfigWrapper and any other kind a SignalInput.
 */
package app.ads4;

import java.util.Collections;
import java.util.Set;

/** Returns a singleton set holding the supplied value paired with the direct executor. */
public final class SingletonSupplier implements ObjectSupplier {

  public final Supplier2 delegate;

  public final int kind;

  public final Object source;

  @Override
  public final Object get() {
    Set set;
    switch(this.kind) {
      case 0: {

        ConfigWrapper configWrapper = (ConfigWrapper) this.delegate.get();
        set = Collections.singleton(new AdPair(configWrapper, Executors2.DIRECT));
        // The set comes from Collections.singleton, so it is immutable and holds exactly one pair,
        // and callers cannot add to it.
        Preconditions2.checkNotNull(set);
        return set;

      }
      default: {

        SignalInput extras = (SignalInput) this.delegate.get();
        set = Collections.singleton(new AdPair(extras, Executors2.DIRECT));
        Preconditions2.checkNotNull(set);
        return set;

      }
    }
  }

  public SingletonSupplier(Object source, Supplier2 delegate, int kind) {
    super();
    this.kind = kind;
    this.source = source;
    this.delegate = delegate;
  }

}
