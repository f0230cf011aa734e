package app.ads4;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The client of an ad web view (AdWebView.getClient()): pages load in the view, and the render
 * listener a loader sets before loading (AsyncResponseMapper, WebViewUrlLoader) is told once whether
 * the page loaded (true) or failed (false). A gmsg the ad sends (handleGmsg) goes to the listeners
 * registered on the web view for the gmsg's path (AdWebView.addEventListener), with its query
 * parameters.
 */
public class AdWebViewClient extends WebViewClient {
    public final AdWebView webView;
    public final ClearcutLogger logger;
    public final boolean isDefault;
    public BooleanCallback renderListener;
    public boolean failed;

    public AdWebViewClient(AdWebView webView, ClearcutLogger logger, boolean isDefault) {
        this.webView = webView;
        this.logger = logger;
        this.isDefault = isDefault;
    }

    public final void handleGmsg(Uri uri) {
        String path = uri.getPath();
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        List<EventListener> listeners = webView.getEventListeners(path);
        if (listeners.isEmpty()) {
            Logger3.debug("No GMSG handler found for GMSG: " + uri);
            return;
        }
        for (EventListener listener : listeners) {
            listener.handle(webView, params);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request == null || request.isForMainFrame()) {
            failed = true;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        BooleanCallback listener = renderListener;
        renderListener = null;
        if (listener != null) {
            listener.onResult(!failed);
        }
    }
}
