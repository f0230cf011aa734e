package modules;

import app.measurement.ValueSupplier;

import backends.BackendRegistry;

/**
 * Supplies the backend registry. Plain: the backends upload to Google's servers and are not
 * rebuilt, so the registry knows no backend name and events for any backend are refused.
 */
public final class SchedulerModule implements ValueSupplier {
  public final ValueSupplier context;
  public final ClockModule clocks;

  public SchedulerModule(ValueSupplier context, ClockModule clocks) {
    this.context = context;
    this.clocks = clocks;
  }

  @Override
  public Object get() {
    return (BackendRegistry) backendName -> null;
  }
}
