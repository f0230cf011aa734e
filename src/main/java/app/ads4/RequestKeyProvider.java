package app.ads4;

/**
 * Provides the request key of the indexed item's request; it must not be null. (Moved out of
 * ConfigSupplier4, where it was id 2; no graph builds it.)
 */
public final class RequestKeyProvider
    implements ObjectSupplier {

  public final Object source;

  public RequestKeyProvider(Object source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    ItemWithIndex factory = (ItemWithIndex) this.source;
    String value = factory.request.requestKey;
    Preconditions2.checkNotNull(value);
    return value;
  }
}
