/*
 * Defers building a signals response: apply ignores its input and asks the provider's handler to
 * build one for the stored request and index.
 */
package app.ads4;

public final class ResponseLoader implements FutureMapper {
  public final int index;
  public final RequestHandlerProvider provider;
  public final SignalRequest2 request;

  public ResponseLoader(RequestHandlerProvider provider, SignalRequest2 request, int index) {
    this.provider = provider;
    this.request = request;
    this.index = index;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    RequestHandlerProvider requestHandlerProvider = this.provider;
    SignalRequest2 signalRequest = this.request;
    int i = this.index;
    // The holder is read on each apply call, not at construction.
    return ((SignalsRequestHandler) requestHandlerProvider.holder.get()).buildSignalsResponse(signalRequest, i);
  }
}
