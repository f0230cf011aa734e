/*
 * Stateless shared handler that frees resources in callbacks. A successful load result is
 * destroyed as a web view, an event payload is released, and failures are ignored.
 */
package app.ads4;

public final class ResourceReleaser implements LoadCallback, ProtoMarker, GmsgListener {
  public static final ResourceReleaser INSTANCE = new ResourceReleaser();

  @Override
  public void onFailure2(Throwable t) {
  }

  @Override
  public void onSuccess2(Object result) {
    AdWebView webView = (AdWebView) result;
    webView.destroy();
  }

  @Override
  public void onEvent(Object data) {
    Resettable2 resettable = (Resettable2) data;
    resettable.release();
  }

  public ResourceReleaser() {
  }

  public ResourceReleaser(int i) {
  }
}
