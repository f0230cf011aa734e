package app.ads4;

import org.json.JSONObject;

/**
 * A JavaScript engine the ad code talks to (WebViewBridge is one, over a hidden ad web view): JS
 * messages sent to it, handlers and listeners registered on it, its end, and a new session on it
 * (getWebViewClient) that the engine's users hold on to.
 */
public interface Result2 {
    void sendJsonMessage(String handlerName, JSONObject data);

    void addJsHandler(String handlerName, EventListener handler);

    void sendStringMessage(String handlerName, String messageJson);

    void addJsListener(String eventName, EventListener handler);

    /** Removes the listener addJsListener added for the event with this handler. */
    void removeJsListener(String eventName, EventListener handler);

    void destroy();

    boolean isDestroyed();

    Object getWebViewClient();
}
