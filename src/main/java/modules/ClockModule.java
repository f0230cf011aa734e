package modules;

import app.measurement.ValueSupplier;

/** What a backend is created with: the context and the wall and elapsed clocks. */
public final class ClockModule {
  public final ValueSupplier context;
  public final ValueSupplier wallClock;
  public final ValueSupplier elapsedClock;

  public ClockModule(ValueSupplier context, ValueSupplier wallClock, ValueSupplier elapsedClock) {
    this.context = context;
    this.wallClock = wallClock;
    this.elapsedClock = elapsedClock;
  }
}
