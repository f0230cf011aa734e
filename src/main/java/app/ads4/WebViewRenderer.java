/*
 * Signal renderer backed by a WebView. initialize creates a JavaScript-enabled view and records a
 * start time. fetchSignals writes each named signal of a bundle into one JSONObject and sends it.
 * destroy uses the recorded start time to decide how long to wait before the view is torn down.
 */
package app.ads4;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewRenderer extends BaseWebRenderer {
    public WebView webView;
    public final Map pendingCallbacks;
    public Long startNanos = null;

    public WebViewRenderer(Map map) {
        this.pendingCallbacks = map;
    }

    @Override // app.ads4.BaseWebRenderer
    public final void fetchSignals(SignalRequest signalRequest, WebViewBundle webViewBundle) {
        JSONObject jSONObject = new JSONObject();
        // Iterates a read-only view of the bundle's map, so writing the signals cannot change it.
        Map unmodifiableMap = Collections.unmodifiableMap(webViewBundle.signalsByName);
        for (String str : (Iterable<String>) unmodifiableMap.keySet()) {
            SignalJsonWriter.put(jSONObject, str, (SignalValue) unmodifiableMap.get(str));
        }
        sendSignals(signalRequest, webViewBundle, jSONObject);
    }

    @Override // app.ads4.BaseWebRenderer
    public final void destroy() {
        super.destroy();
        // The delay is 4000 ms minus the time since initialize, floored at 2000 ms. After 1500 ms
        // it waits 2500 ms; after 3000 ms, or with no start time, it waits 2000 ms.
        long max = Math.max(4000 - (this.startNanos == null ? 4000L : TimeUnit.MILLISECONDS.convert(System.nanoTime() - this.startNanos.longValue(), TimeUnit.NANOSECONDS)), 2000L);
        new Handler().postDelayed(new WebViewDestroyer(this), max);
        this.webView = null;
    }

    @Override // app.ads4.BaseWebRenderer
    public final void initialize() {
        WebView webView = new WebView(AppContextHolder.INSTANCE.context);
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        WebView webView2 = this.webView;
        this.bridge = new WebViewReference(webView2);
        WebView webView3 = this.webView;
        if (webView3 != null) {
            if (!TextUtils.isEmpty(null)) {
                webView3.loadUrl("javascript: null");
            }
        }
        Iterator it = this.pendingCallbacks.keySet().iterator();
        if (it.hasNext()) {
            String str = (String) it.next();
            SignalValue signalValue = (SignalValue) this.pendingCallbacks.get(str);
            throw null;
        }
        // The start time is taken last, so it marks the moment setup finished.
        this.startNanos = Long.valueOf(System.nanoTime());
    }
}
