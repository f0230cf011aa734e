/*
 * Supplier whose get() reads source on every call and shapes the result by kind. Kind 0 gives a
 * singleton set holding an AdPair of the QueryResult and the direct executor, kind 1 an AdPair of
 * the listener, and any other kind the AdComponent after a not-null check.
 */
package app.ads4;

import java.util.Collections;
import java.util.Set;

public final class SupplierTask implements ObjectSupplier {
  public final int kind;
  public final Object argument;
  public final Supplier source;

  public SupplierTask(Object argument, Supplier source, int kind) {
    this.kind = kind;
    this.argument = argument;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        QueryResult holder = (QueryResult) source.get();
        Set set = Collections.singleton(new AdPair(holder, Executors2.DIRECT));
        Checks.checkNotNull(set);
        return set;
      case 1:
        AdEventListener7 listener = (AdEventListener7) source.get();
        return new AdPair(listener, Executors2.DIRECT);
      default:
        AdComponent value = (AdComponent) source.get();
        Checks.checkNotNull(value);
        return value;
    }
  }
}
