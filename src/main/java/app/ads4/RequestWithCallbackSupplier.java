package app.ads4;

/**
 * ComponentHolder's provider (ResultProducer's kind 2, moved here): the holder that upstream
 * supplies, paired with an event callback over the clock that source supplies.
 */
public final class RequestWithCallbackSupplier implements ObjectSupplier {
  public final Supplier2 upstream;
  public final ObjectSupplier source;

  public RequestWithCallbackSupplier(Supplier2 promise, ObjectSupplier requestBuilder) {
    upstream = promise;
    source = requestBuilder;
  }

  @Override
  public final Object get() {
    // Only ComponentHolder builds this kind: upstream supplies the holder itself, source its clock.
    ComponentHolder request = (ComponentHolder) upstream.get();
    util.Clock options = (util.Clock) ((SupplierAdapter) source).source.get();
    AdEventCallback callback = new AdEventCallback(options);
    return new AdRequestWithCallback(request, callback);
  }
}
