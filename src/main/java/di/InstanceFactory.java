package di;

import app.measurement.ValueSupplier;

/** Supplies the one instance it was given. */
public final class InstanceFactory implements ValueSupplier {
  public final Object instance;

  public InstanceFactory(Object instance) {
    this.instance = instance;
  }

  @Override
  public Object get() {
    return instance;
  }
}
