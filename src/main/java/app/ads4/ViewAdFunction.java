/*
 * Maps any input, which it ignores, to an already completed future holding an OverlayAdView made
 * from the provider's context, the view and the request info.
 */
package app.ads4;

import android.view.View;

public final class ViewAdFunction implements FutureMapper {

  public final OverlayAdSource adProvider;

  public final View view;

  public final AdRequestInfo request;

  public ViewAdFunction(OverlayAdSource adProvider, View view, AdRequestInfo request) {
    this.adProvider = adProvider;
    this.view = view;
    this.request = request;
  }

  @Override
  public final ListenableFuture apply(Object adapter) {
    return Futures.immediateValueFuture(
        OverlayAdView.create(adProvider.context, view, request));
  }
}
