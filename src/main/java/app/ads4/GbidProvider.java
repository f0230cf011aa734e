package app.ads4;

/** Provides the "is_gbid" flag. */
public final class GbidProvider implements ObjectSupplier {
  public final ValueCode valueCode;

  @Override
  public final Object get() {
    // Reads "is_gbid" from the request extras on every call.
    return valueCode.value.extras.getBoolean("is_gbid");
  }

  public GbidProvider(ValueCode valueCode) {
    this.valueCode = valueCode;
  }
}
