/*
 * Intercepts web view resource requests. Each request from an AdWebView is first passed to the
 * event listener. Any file other than mraid.js is then answered by the base class's buildResponse.
 * A request for mraid.js instead switches off interception on the view's interceptor, queues a
 * background task for it, and answers with a script location read from a string flag.
 */
package app.ads4;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.io.File;
import java.util.Collections;
import java.util.Map;

/** Request interceptor for ad web views that serves mraid.js from a configured location. */
public class AdWebViewInterceptor extends WebViewInterceptorBase {

  public AdWebViewInterceptor(AdWebView adView, ClearcutLogger sink, boolean shouldFilter) {
    super(adView, sink, shouldFilter);
  }

  /**
   * Reports the request and builds a response for it. Requests for mraid.js stop further
   * interception and are answered from the location chosen by the ad's flags.
   */
  @Nullable
  public final WebResourceResponse interceptRequest(
      WebView view, String url, @Nullable Map optional_headers) {
    if (!(view instanceof AdWebView)) {
      Logger3.warn("Tried to intercept request from a WebView that wasn't an AdWebView.");
      return null;
    }
    AdWebView adView = (AdWebView) view;
    if (eventListener != null) {
      eventListener.trackEvent(url, 1, optional_headers);
    }
    File f = new File(url);
    String name = f.getName();
    if (!"mraid.js".equalsIgnoreCase(name)) {
      Map empty_map =
          optional_headers == null ? Collections.<String, String>emptyMap() : optional_headers;
      return buildResponse(url, empty_map);
    }
    if (adView.getInterceptor() != null) {
      WebViewInterceptorBase interceptor = adView.getInterceptor();
      // Both flag changes and the queued task happen while holding the interceptor's lock.
      synchronized (interceptor.lock) {
        interceptor.interceptEnabled = false;
        interceptor.mraidIntercepted = true;
        Executors2.BACKGROUND.execute(new Tasks.IndexedRunnable(interceptor, 4));
      }
    }
    StringFlag flag;
    // Interstitial settings take precedence over protection; only non-interstitial views choose
    // between the protected and default flags.
    if (adView.getSettings().isInterstitial()) {
      flag = Flags2.transientFlag;
    } else {
      if (adView.isProtected()) {
        flag = Flags2.protectedFlag;
      } else {
        flag = Flags2.defaultFlag;
      }
    }
    String mraidUri = (String) zzba.zzc().getFlagValue(flag);
    zzt.zzp();
    return zzs.zzu(adView.getContext(), adView.getAdConfig().url, mraidUri);
  }
}
