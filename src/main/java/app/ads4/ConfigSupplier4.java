/*
 * Always returns an empty set, whatever its id; the source is stored but not read.
 */
package app.ads4;

import java.util.Collections;
import java.util.Set;

public final class ConfigSupplier4
    implements ObjectSupplier {

  public final int id;
  public final Object source;

  public ConfigSupplier4(Object source, int id) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (this.id) {
      case 1:
      default:
        {
          // Collections.emptySet returns a shared immutable set, so callers cannot add to it.
          Set set = Collections.emptySet();
          Preconditions2.checkNotNull(set);
          return set;
        }
    }
  }
}
