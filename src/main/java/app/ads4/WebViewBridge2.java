/*
 * Turns on JavaScript for the given WebView if it is off, then stores the view in a ViewWeakRef as
 * the bridge.
 */
package app.ads4;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public final class WebViewBridge2 extends WebViewBridgeBase {
  @SuppressLint({"SetJavaScriptEnabled"})
  public WebViewBridge2(WebView webView) {
    if (!webView.getSettings().getJavaScriptEnabled()) {
      webView.getSettings().setJavaScriptEnabled(true);
    }
    this.bridge = new ViewWeakRef(webView);
  }
}
