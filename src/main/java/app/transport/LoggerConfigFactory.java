package app.transport;

import app.clock.Clock;
import app.measurement.ValueSupplier;

import storage.LoggerConfig;

/** Supplies the upload scheduler's settings, built on the clock its provider gives. */
public final class LoggerConfigFactory implements ValueSupplier {
  public final ValueSupplier clockProvider;
  public final int kind;

  public LoggerConfigFactory(ValueSupplier clockProvider, int kind) {
    this.clockProvider = clockProvider;
    this.kind = kind;
  }

  @Override
  public final Object get() {
    return new LoggerConfig((Clock) clockProvider.get());
  }
}
