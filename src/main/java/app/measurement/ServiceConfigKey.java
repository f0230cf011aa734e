/*
 * Singleton supplier whose get() touches ConfigKeys.KEYS and returns the enabled state of the flag
 * supplier held by FlagFactory.
 */
package app.measurement;

import app.measurement3.FlagFactory;
import app.measurement3.FlagSupplier;

import java.util.List;

public final class ServiceConfigKey implements ValueSupplier{
  public static final ServiceConfigKey instance = new ServiceConfigKey();

  @Override
  public final Object get() {
    List<?> keys = ConfigKeys.KEYS;
    return ((FlagSupplier) FlagFactory.instance.supplier.get()).isEnabled();
  }
}
