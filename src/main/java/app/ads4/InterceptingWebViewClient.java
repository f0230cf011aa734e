/*
 * Intercepts WebView resource loads on API 21 and later by forwarding each request's URL string
 * and headers to the inherited interceptRequest.
 */
package app.ads4;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

@TargetApi(21)
public final class InterceptingWebViewClient extends AdWebViewInterceptor {

  public InterceptingWebViewClient(AdWebView webView, ClearcutLogger clearcutLogger,
                                   boolean external) {
    super(webView, clearcutLogger, external);
  }

  @Override
  @Nullable
  public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    // Returning null for a missing request or URL lets the WebView load the resource itself.
    return request != null && request.getUrl() != null ? this.interceptRequest(view, request.getUrl().toString(), request.getRequestHeaders()) : null;
  }
}
