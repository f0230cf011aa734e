package app.ads4;

/**
 * Provider whose value is chosen by {@link #kind}; kind 0 returns null.
 */
public final class NullableValueProvider implements ObjectSupplier {
  public final int kind;
  public final Object source;

  public NullableValueProvider(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    // Kinds other than 0 and 1 all return the shared system clock source.
    switch (this.kind) {
      case 0:
        return null;
      case 1:
        // Kind 1 requires source to be a Holder.
        return ((Holder) this.source).cachedHeaders;
      default:
        return util.SystemClockSource.INSTANCE;
    }
  }
}
