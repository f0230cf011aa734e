/*
 * Returns AdSettings.throwsHandler through ValueSupplier, and InstanceHolder creates the shared
 * instance on first access.
 */
package app.ads3;

import app.measurement.ValueSupplier;

public final class EventStoreSingleton implements ValueSupplier {

  @Override
  public final Object get() {
    return AdSettings.throwsHandler;
  }

  public static final class InstanceHolder {

    public static final EventStoreSingleton INSTANCE = new EventStoreSingleton();
  }
}
