package app.ads3;

import providers.Provider2;

public final class TransportNameProvider implements Provider2 {

  @Override
  public final Object get() {
    // Returns the same constant transport name on every call.
    return "com.google.android.datatransport.events";
  }

  public static final class InstanceHolder {

    public static final TransportNameProvider INSTANCE = new TransportNameProvider();
  }
}
