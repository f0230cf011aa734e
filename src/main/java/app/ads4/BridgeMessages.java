package app.ads4;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * How WebViewBridge hands its JS messages to the hidden ad web view it runs on: a message to a
 * named handler and a named event both go to the web view's own named-message call
 * (AdWebView.logEvent, the call NativeClickMetaHandler and SignalsReporter make). No script text is
 * built here: the page-side call is the web view's.
 */
public final class BridgeMessages {
    private BridgeMessages() {
    }

    /** Sends a message (JSON text) to the named handler; text that is not a JSON object is logged and dropped. */
    public static void send(WebViewBridge bridge, String handlerName, String messageJson) {
        JSONObject message;
        try {
            message = new JSONObject(messageJson);
        } catch (JSONException e) {
            Logger3.warn("Could not parse message for " + handlerName + ".");
            return;
        }
        log(bridge, handlerName, message);
    }

    /** Sends the named event with its parameters. */
    public static void log(WebViewBridge bridge, String eventName, JSONObject params) {
        bridge.webView.logEvent(eventName, params);
    }
}
