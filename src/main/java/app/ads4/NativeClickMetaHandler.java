/*
 * Logs nativeClickMetaReady on the AdWebView with the bridge's signals, or with an empty
 * JSONObject when the bridge or its signals are null. The map is unused.
 */
package app.ads4;

import java.util.Map;

import org.json.JSONObject;

public final class NativeClickMetaHandler implements EventListener {
    @Override
    public final void handle(Object controller, Map map) {
        AdWebView webView = (AdWebView) controller;
        Bridge bridge = webView.getBridge();
        JSONObject signals;
        if (bridge == null || (signals = bridge.getSignals()) == null) {
            webView.logEvent("nativeClickMetaReady", new JSONObject());
        } else {
            webView.logEvent("nativeClickMetaReady", signals);
        }
    }
}
