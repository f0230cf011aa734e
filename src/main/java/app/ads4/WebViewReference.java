package app.ads4;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Plain stand-in for the Open Measurement SDK's reference to the web view a session publishes to
 * (not rebuilt): it holds the web view weakly.
 */
public final class WebViewReference extends WeakReference<WebView> {
    public WebViewReference(WebView webView) {
        super(webView);
    }
}
