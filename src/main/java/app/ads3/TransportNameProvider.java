/*
 * Returns a fixed transport name string through ValueSupplier, and InstanceHolder creates the
 * shared instance on first access.
 */
package app.ads3;

import app.measurement.ValueSupplier;

public final class TransportNameProvider implements ValueSupplier {

  @Override
  public final Object get() {
    return "com.google.android.datatransport.events";
  }

  public static final class InstanceHolder {

    public static final TransportNameProvider INSTANCE = new TransportNameProvider();
  }
}
