package app.ads4;

import org.json.JSONObject;

/**
 * A session on a JavaScript engine: what WebViewBridge.getWebViewClient() makes around itself each
 * time it is asked, and what ByteBufferSource hands on as the engine's new session. It keeps the
 * engine it was made on; the active-view updater sends its JS calls through it.
 */
public final class WebViewClientImpl {
    public final Result2 engine;

    public WebViewClientImpl(Result2 engine) {
        this.engine = engine;
    }

    /** Sends a JSON message to the named JS handler on the session's engine. */
    public final void dispatch(String handlerName, JSONObject data) {
        this.engine.sendJsonMessage(handlerName, data);
    }
}
