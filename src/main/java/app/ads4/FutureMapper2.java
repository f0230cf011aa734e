/*
 * Future transform with two behaviours chosen by kind. Kind 0 turns a failure into a null result,
 * and any other kind checks that a web view is present.
 */
package app.ads4;

public final class FutureMapper2 implements FutureMapper {
  public final int kind;
  public final Object source;

  @Override
  public final ListenableFuture apply(Object obj) throws ResponseException {
    switch (kind) {
      case 0:
        // Reports the Throwable to the callback and returns a completed null future, so the chain
        // goes on instead of failing.
        LoadCallback loadCallback = (LoadCallback) this.source;
        loadCallback.onFailure2((Throwable) obj);
        return Futures.immediateValueFuture(null);
      default:
        // The web view is only checked for null, which fails with code 1. Otherwise the source
        // future is returned unchanged.
        ListenableFuture future = (ListenableFuture) this.source;
        AdWebView adWebView = (AdWebView) obj;
        if (adWebView == null) {
          throw new ResponseException(1, "Retrieve Web View from image ad response failed.");
        }
        return future;
    }
  }

  public FutureMapper2(Object obj, int i) {
    this.kind = i;
    this.source = obj;
  }
}
