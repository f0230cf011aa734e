/*
 * Handles an AdWebView event by logging nativeAdViewSignalsReady with the bridge's ad info, or
 * with an empty JSON object when there is no bridge or no info.
 */
package app.ads4;

import java.util.Map;

import org.json.JSONObject;

public final class SignalsReporter implements EventListener {
    @Override
    public final void handle(Object obj, Map map) {
        AdWebView webView = (AdWebView) obj;
        Bridge bridge = webView.getBridge();
        JSONObject adInfo = bridge != null ? bridge.getAdInfo() : null;
        if (adInfo == null) {
            adInfo = new JSONObject();
        }
        webView.logEvent("nativeAdViewSignalsReady", adInfo);
    }
}
