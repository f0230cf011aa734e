package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

public final class AdRequestListener implements AdErrorCallback {
  public final AdLoadContext request;

  public final AsyncFetcher listener;

  public final AdSignalBuilder builder;

  public final ImportResult signals;

  public AdRequestListener(
      AdLoadContext request,
      AsyncFetcher listener,
      AdSignalBuilder builder) {
    this.request = request;
    this.listener = listener;
    this.builder = builder;
    // The import result is captured once here. Replacing request.request.importResult later does
    // not affect this listener.
    this.signals = request.request.importResult;
  }

  /**
   * On any error the listener gets a request rebuilt from the original context and the captured
   * signal values. The error itself is not passed on.
   */
  @Override
  public final void onError2(zze error) {
    listener.loadAll(builder.buildSignals(request, null, signals.values));
  }
}
