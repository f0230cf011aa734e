package app.ads4;

import java.util.Map;

/**
 * The listener WebViewBridge.addJsListener attaches to its web view for one event name: each event
 * is handed on to the wrapped handler, with the bridge (the JS engine the handler registered with)
 * as its source.
 */
public final class JsListenerAdapter implements EventListener {
    public final WebViewBridge bridge;
    public final EventListener handler;

    public JsListenerAdapter(WebViewBridge bridge, EventListener handler) {
        this.bridge = bridge;
        this.handler = handler;
    }

    @Override
    public final void handle(Object source, Map params) {
        handler.handle(bridge, params);
    }
}
