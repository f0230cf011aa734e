/*
 * Hands out the static EventStoreConfig held on AbstractEventStoreConfig through one shared
 * supplier instance, refusing to return null.
 */
package app.ads3;

import app.measurement.ValueSupplier;

/** Provides the shared {@link EventStoreConfig}. */
public final class HolderProvider implements ValueSupplier {
  @Override
  public final Object get() {
    EventStoreConfig eventStoreConfig = AbstractEventStoreConfig.EVENT_STORE_CONFIG;
    // A config that was never set fails at get time instead of passing null on to dependents.
    if (eventStoreConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return eventStoreConfig;
  }

  public static final class InstanceHolder {
    public static final HolderProvider INSTANCE = new HolderProvider();
  }
}
