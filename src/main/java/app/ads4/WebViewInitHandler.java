/*
 * Event listener that casts the message's model to AdWebView and passes it and its context to
 * zzt.zzj().zza.
 */
package app.ads4;

import com.google.android.gms.ads.internal.zzt;

import java.util.Map;

public final class WebViewInitHandler implements EventListener {
  @Override
  public final void handle(Object model, Map gmsg) {
    AdWebView adWebView = (AdWebView) model;
    zzt.zzj().zza(adWebView, adWebView.getContext());
  }
}
