package app.measurement;

import app.measurement3.FlagFactory;
import app.measurement3.FlagSupplier;

import java.util.List;

public final class ServiceConfigKey implements ValueSupplier{
  public static final ServiceConfigKey instance = new ServiceConfigKey();

  @Override
  public final Object get() {
    List<?> keys = ConfigKey.keys;
    return ((FlagSupplier) FlagFactory.instance.supplier.get()).getValue();
  }
}
